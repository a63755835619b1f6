/*
 * Click handler for one option row: it reports the row's current adapter position and its option
 * string to the OptionListener, when one was given.
 */
package app.onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionViewHolder holder;
    public final OptionAdapter.OptionListener listener;
    public final String option;

    public OptionClickListener(OptionAdapter.OptionListener optionListener, OptionViewHolder optionViewHolder, String option) {
        this.listener = optionListener;
        this.holder = optionViewHolder;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        OptionAdapter.OptionListener optionListener = this.listener;
        OptionViewHolder optionViewHolder = this.holder;
        String option = this.option;
        // Holder and option must be non-null; a null listener makes the click do nothing.
        Intrinsics.checkNotNullParameter(optionViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(option, "$option");
        if (optionListener != null) {
            // The position is read at click time, so it follows later moves; an unbound row gives
            // RecyclerView.NO_POSITION (-1).
            optionListener.onOptionSelected(optionViewHolder.getBindingAdapterPosition(), option);
        }
    }
}
