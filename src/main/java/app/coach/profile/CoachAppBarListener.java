/*
 * Watches the coach profile app bar's vertical offset and copies the coach nickname into the
 * toolbar title once the bar has scrolled up far enough, blanking the title at all other offsets.
 * The nickname is read back from subtitleView, which CoachProfileObserver fills.
 */
package app.coach.profile;

import android.widget.TextView;

import app.databinding.CoachDetailBinding;

import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CoachAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final CoachActivity activity;

    public CoachAppBarListener(CoachActivity coachActivity) {
        this.activity = coachActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        CoachActivity coachActivity = this.activity;
        int classInit = CoachActivity.classInit;
        Intrinsics.checkNotNullParameter(coachActivity, "this$0");
        CoachDetailBinding coachDetailBinding = coachActivity.binding;
        // The title defaults to empty text, so expanding the bar again clears the name.
        CharSequence charSequence = "";
        if (coachDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = coachDetailBinding.titleView;
        // The test below turns the pixel offset, which is negative while collapsing, into dp by
        // dividing by densityDpi / 160. At 480 dpi the factor is 3, so -150 px is -50 dp, past
        // -48, and the name appears. At -120 px it is -40 dp and the title stays empty.
        Intrinsics.checkNotNullParameter(coachActivity, "context");
        // Shows the coach name once the app bar has collapsed by more than 48dp.
        if (((float) offset) / (((float) coachActivity.getResources().getDisplayMetrics().densityDpi) / 160.0f) < -48.0f) {
            CoachDetailBinding coachDetailBinding2 = coachActivity.binding;
            if (coachDetailBinding2 != null) {
                charSequence = coachDetailBinding2.subtitleView.getText();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        textView.setText(charSequence);
    }
}
