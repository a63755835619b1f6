/*
 * Expands or collapses the help text under the "how to choose a replay" title on each click. A
 * click flips the text view between visible and gone, then reads the new visibility back to
 * restyle the title: hidden text gets a grey title with a down arrow, shown text gets a dark title
 * with an up arrow. Every view comes from the activity's binding, which is re-read before each
 * access, so the handler needs that binding to be assigned first.
 */
package app.belvonia.replay.handlers;

import android.view.View;

import app.databinding.ReplayCodeBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class HowToChooseToggleListener implements View.OnClickListener {
    public final BelvoNiaReplayCodeActivity activity;


    public HowToChooseToggleListener(BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity) {
        this.activity = belvoNiaReplayCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaReplayCodeActivity activity = this.activity;
        BelvoNiaReplayCodeActivity belvoNiaReplayCodeActivity = activity;
        int i = BelvoNiaReplayCodeActivity.i;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ReplayCodeBinding replayCodeBinding = belvoNiaReplayCodeActivity.binding;
        if (replayCodeBinding != null) {
            View view2 = replayCodeBinding.howToChooseReplayTxt;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.howToChooseReplayTxt");
            ReplayCodeBinding replayCodeBinding2 = belvoNiaReplayCodeActivity.binding;
            if (replayCodeBinding2 != null) {
                // Visibility 0 is VISIBLE and 8 is GONE; anything other than VISIBLE, including
                // INVISIBLE (4), becomes VISIBLE, so starting hidden, a first click shows the text
                // and a second hides it.
                view2.setVisibility(!(replayCodeBinding2.howToChooseReplayTxt.getVisibility() == 0) ? 0 : 8);
                ReplayCodeBinding replayCodeBinding3 = belvoNiaReplayCodeActivity.binding;
                if (replayCodeBinding3 != null) {
                    View view3 = replayCodeBinding3.howToChooseReplayTxt;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.howToChooseReplayTxt");
                    // The branch is chosen from the visibility just written, so the title styling
                    // matches the text's new state, not its old one.
                    if (!(view3.getVisibility() == 0)) {
                        ReplayCodeBinding replayCodeBinding4 = belvoNiaReplayCodeActivity.binding;
                        if (replayCodeBinding4 != null) {
                            replayCodeBinding4.howToChooseReplayTitle.setTextColor(ContextCompat.getColor(belvoNiaReplayCodeActivity, R.color.text_color_primary_grey_main));
                            ReplayCodeBinding replayCodeBinding5 = belvoNiaReplayCodeActivity.binding;
                            if (replayCodeBinding5 != null) {
                                // The arrow goes in the right-hand slot only; the zeros clear any
                                // left, top and bottom drawables.
                                replayCodeBinding5.howToChooseReplayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_gray, 0);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only when the text is now visible, giving the title its open look.
                    ReplayCodeBinding replayCodeBinding6 = belvoNiaReplayCodeActivity.binding;
                    if (replayCodeBinding6 != null) {
                        replayCodeBinding6.howToChooseReplayTitle.setTextColor(ContextCompat.getColor(belvoNiaReplayCodeActivity, R.color.text_color_primary_dark));
                        ReplayCodeBinding replayCodeBinding7 = belvoNiaReplayCodeActivity.binding;
                        if (replayCodeBinding7 != null) {
                            replayCodeBinding7.howToChooseReplayTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_black, 0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A missing binding at any step ends in UninitializedPropertyAccessException; the throw
        // null after it never runs because that call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
