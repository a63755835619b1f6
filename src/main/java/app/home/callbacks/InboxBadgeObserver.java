/*
 * Keeps the inbox tab's badge in step with an unread count delivered as a resource.
 */
package app.home.callbacks;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.network.Resource;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.home.HomeActivity;

public final class InboxBadgeObserver implements Observer<Resource<Integer>> {
    public final HomeActivity activity;

    public InboxBadgeObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<Integer> resource) {
        if (resource != null) {
            Integer count = resource.data;
            if (count != null) {
                // A badge shows only for a positive count while another tab is current. For
                // example, 3 on the home tab yields a red badge showing 3, while 3 on the inbox
                // tab, or 0 anywhere, removes it. A null resource or null count leaves the badge
                // as it is.
                if (count > 0 && activity.navigator.currentTab() != R.id.action_inbox) {
                    activity.binding.bottomNav.getOrCreateBadge(R.id.action_inbox).setBackgroundColor(ContextCompat.getColor(activity, R.color.text_color_primary_red));
                    activity.binding.bottomNav.getOrCreateBadge(R.id.action_inbox).setNumber(count);
                } else {
                    activity.binding.bottomNav.removeBadge(R.id.action_inbox);
                }
            }
        }
    }
}
