/*
 * Shows a list of text options as selectable cards and reports taps to an OptionListener. The
 * options, the highlighted index and the listener are public fields set by the caller, and the
 * adapter's own code never changes them. After assigning options or selectedPosition, the caller
 * must notify the adapter so rows are redrawn.
 */
package app.onboarding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

import com.prireren.proguides.R;

import java.util.List;

import kotlin.collections.EmptyList;

public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OptionListener {
        void onOptionSelected(int position, String option);
    }

    public OptionListener clickListener;
    /**
     * Empty by default, so getItemCount returns 0 until a list is assigned.
     */
    public List<String> options = EmptyList.INSTANCE;
    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    public int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent"); View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OptionViewHolder) {
            OptionViewHolder optionHolder = (OptionViewHolder) holder;
            // position must be below options.size(), which getItemCount guarantees while the list
            // is unchanged between notify and bind.
            String option = this.options.get(position);
            int iBindingAdapterPosition = this.selectedPosition;
            OptionListener optionListener = this.clickListener;
            optionHolder.binding.cardView.setOnClickListener(new OptionClickListener(optionListener, optionHolder, option));
            optionHolder.binding.captionText.setText(option);
            // One of the two backgrounds is set on every bind, so a recycled card never keeps the
            // highlight from the row it showed before.
            if (optionHolder.getBindingAdapterPosition() == iBindingAdapterPosition) {
                optionHolder.binding.rootLayout.setBackgroundResource(R.drawable.bg_onboarding_game_selected);
            } else {
                optionHolder.binding.rootLayout.setBackgroundResource(R.drawable.bg_onboarding_game);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }
}
