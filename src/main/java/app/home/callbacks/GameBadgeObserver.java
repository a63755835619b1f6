/*
 * Sums numCoachesActive over every emitted Game and shows the total as a red number badge on the
 * action_instapro bottom navigation item. Games with a null count add zero, so counts of 2, null
 * and 3 show 5.
 */
package app.home.callbacks;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.home.HomeActivity;
import com.google.android.material.badge.BadgeDrawable;

public final class GameBadgeObserver implements Observer {
    public final HomeActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Iterable<Game> account = (Iterable) obj;
        int contentLevel = 0;
        for (Game game: account) {
            contentLevel += game.numCoachesActive == null ? 0 : game.numCoachesActive;
        }
        // getOrCreateBadge returns the same badge for the same item id, so the color and number
        // are set on one badge.
        BadgeDrawable badge = activity.binding.bottomNav.getOrCreateBadge(R.id.action_instapro);

        badge.setBackgroundColor(ContextCompat.getColor(activity, R.color.text_color_primary_red));
        BadgeDrawable numberBadge = activity.binding.bottomNav.getOrCreateBadge(R.id.action_instapro);
        numberBadge.setNumber(contentLevel);

    }

    public GameBadgeObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
