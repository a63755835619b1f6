/*
 * Click handler for one option row. It reports the row's position and option, captured at bind
 * time, to the adapter's OptionSelectListener. A null listener makes the click do nothing.
 */
package app.ui.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final /* synthetic */ OptionsAdapter.OptionSelectListener listener;
    public final /* synthetic */ int position;
    public final /* synthetic */ OptionsBottomSheetFragment.Option2 option;

    @Override
    public final void onClick(View view) {
        OptionsAdapter.OptionSelectListener listener = this.listener;
        int position = this.position;
        OptionsBottomSheetFragment.Option2 option = this.option;
        // Throws NullPointerException at click time if the captured option is null.
        Intrinsics.checkNotNullParameter(option, "$option");
        if (listener != null) {
            listener.onOptionSelected(position, option);
        }
    }

    public OptionClickListener(OptionsAdapter.OptionSelectListener optionSelectListener, int i, OptionsBottomSheetFragment.Option2 option) {
        this.listener = optionSelectListener;
        this.position = i;
        this.option = option;
    }
}
