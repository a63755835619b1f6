/*
 * Chooses between two and three tabs for a coach profile, adding a middle mains tab only when the
 * coach's entry for the given game has a non-empty specialization map. The choice is made once in
 * the constructor. It then drives the tab count, which title array is used and which fragment each
 * position creates.
 */
package app.coach.profile;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.decor.RegisteredFragmentAdapter;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;

import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePagerAdapter extends RegisteredFragmentAdapter {
    public final String[] tabTitles;

    public final String[] tabTitlesWithMains;

    /**
     * Stays false unless a matching CoachGame with a non-empty specializationItems map is found; a
     * null coach, null coach data, null games or no match all give two tabs.
     */
    public boolean hasMains;

    public ProfilePagerAdapter(FragmentManager fragmentManager, Coach coach, Game game, Context context) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(context, "context");
        String[] stringArray = context.getResources().getStringArray(R.array.coaching_profile_tab_bar_titles);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026g_profile_tab_bar_titles)");
        this.tabTitles = stringArray;
        String[] stringArray2 = context.getResources().getStringArray(R.array.coaching_profile_tab_bar_with_mains_titles);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "context.resources.getStr\u2026ab_bar_with_mains_titles)");
        this.tabTitlesWithMains = stringArray2;
        CoachGame coachGame = null;
        if (coach != null) {
            CoachData coachData = coach.coachData;
            if (coachData != null) {
                Iterable<CoachGame> games = coachData.games;
                if (games != null) {
                    Object obj2 = null;
                    for (Object next : games) {
                        // When game is null this compares against null, so it picks the first
                        // entry whose gameId is also null.
                        if (Intrinsics.areEqual(((CoachGame) next).gameId, game == null ? null : game.gameId)) {
                            obj2 = next;
                            break;
                        }
                    }
                    coachGame = (CoachGame) obj2;
                }
            }
        }
        if (coachGame != null) {
            Map<String, List<String>> map = coachGame.specializationItems;
            if (map != null && !map.isEmpty()) {
                this.hasMains = true;
            }
        }
    }

    @Override
    public int getCount() {
        return this.hasMains ? 3 : 2;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // getOrNull returns null for a position beyond the chosen array rather than throwing.
        return this.hasMains ? ArraysKt.getOrNull(this.tabTitlesWithMains, i) : ArraysKt.getOrNull(this.tabTitles, i);
    }

    @Override
    public Fragment getItem(int i) {
        // With mains: position 0 is profile, 1 is mains and any other is reviews. Without mains: 0
        // is profile and any other is reviews.
        if (this.hasMains) {
            if (i == 0) {
                return new CoachProfileFragment();
            }
            if (i != 1) {
                return new CoachReviewFragment();
            }
            return new CoachMainsFragment();
        }
        else {
            return i == 0 ? new CoachProfileFragment() : new CoachReviewFragment();
        }
    }
}
