/*
 * Opens the settings screen from the dashboard with a custom enter and exit animation.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public SettingsClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireContext and requireActivity throw if the fragment is not attached, so this only
        // works while it is on screen.
        Intent intent = new Intent(fragment.requireContext(), SettingsActivity.class);
        fragment.startActivity(intent);
        // Called right after startActivity so that this launch uses the slide-in and fade-out
        // animations instead of the default ones.
        fragment.requireActivity().overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
    }
}
