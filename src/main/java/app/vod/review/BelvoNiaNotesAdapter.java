/*
 * Shows AsyncComment notes in a RecyclerView, one row per entry in asyncComments.
 * onCreateViewHolder inflates a row and binds its four child views. onBindViewHolder fills in the
 * note text and its time as mm:ss, and wires the row's option button to a NoteItemClickListener.
 * That listener reports the row position through itemClickListener, so the owner sets this field
 * and the list, then notifies the adapter of changes.
 */
package app.vod.review;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBelvoNiaNoteBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.belvonia.AsyncComment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

public final class BelvoNiaNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read at bind time, so a callback set later reaches only rows bound after that; null leaves
     * option clicks without effect.
     */
    public NoteItemClickCallback itemClickListener;
    public List<AsyncComment> asyncComments = new ArrayList<>();

    public interface NoteItemClickCallback {
        void onNoteClicked(int position);
    }

    @Override
    public int getItemCount() {
        return this.asyncComments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_review_note, parent, false);
        // missingId always names the view about to be looked up, so when a lookup returns null the
        // exception below reports that view's resource name.
        int missingId = R.id.divider;
        View divider = view.findViewById(R.id.divider);
        if (divider != null) {
            missingId = R.id.note_txt;
            AppCompatTextView noteTxt = (AppCompatTextView) view.findViewById(R.id.note_txt);
            if (noteTxt != null) {
                missingId = R.id.option_btn;
                AppCompatImageButton optionBtn = (AppCompatImageButton) view.findViewById(R.id.option_btn);
                if (optionBtn != null) {
                    missingId = R.id.timestamp_txt;
                    AppCompatTextView timestampTxt = (AppCompatTextView) view.findViewById(R.id.timestamp_txt);
                    if (timestampTxt != null) {
                        ItemBelvoNiaNoteBinding binding = new ItemBelvoNiaNoteBinding((ConstraintLayout) view, divider, noteTxt, optionBtn, timestampTxt);
                        return new OptionViewHolder(binding, null);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        // Holders of any other type are left untouched.
        if (holder instanceof OptionViewHolder) {
            OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
            AsyncComment asyncComment = this.asyncComments.get(position);
            NoteItemClickCallback noteItemClickCallback = this.itemClickListener;
            optionViewHolder.binding.optionBtn.setOnClickListener(new NoteItemClickListener(noteItemClickCallback, optionViewHolder));
            String at = asyncComment.getAt();
            if (at != null) {
                // at holds whole seconds as text; a null or non-numeric value skips setText, so
                // the timestamp view keeps whatever it showed. For at = "125": millis 125000, abs
                // 125, giving 02:05.
                Long seconds = StringsKt.toLongOrNull(at);
                if (seconds != null) {
                    long millis = seconds.longValue() * ((long) 1000);
                    TextView timestampTxt = optionViewHolder.binding.timestampTxt;
                    // Shown as mm:ss
                    try {
                        // Converts back to seconds and drops the sign, so "-65" also shows 01:05;
                        // minutes are not capped, so 6000 seconds shows 100:00.
                        long abs = Math.abs(millis / ((long) 1000));
                        Object[] objArr = new Object[2];
                        objArr[0] = Long.valueOf(abs / ((long) 60));
                        objArr[1] = Long.valueOf(abs % ((long) 60));
                        str = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
                    } catch (Exception e) {
                        // A formatting failure shows an empty timestamp instead of throwing.
                        str = "";
                    }
                    timestampTxt.setText(str);
                }
            }
            optionViewHolder.binding.noteTxt.setText(asyncComment.getComment());
        }
    }
}
