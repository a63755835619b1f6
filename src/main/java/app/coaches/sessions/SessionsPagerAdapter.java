/*
 * Builds the sessions pager's tabs once, in the constructor, from up to three session groups,
 * taking titles from the session_groups string array; getCount, getItem and getPageTitle only read
 * the resulting lists. Groups 0 and 1 each become a sessions tab when a coach is given, while
 * without a coach a single CoachesFragment for the game takes title 0 instead; group 2 becomes a
 * tab in both cases.
 */
package app.coaches.sessions;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.decor.RegisteredFragmentAdapter;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SessionsPagerAdapter extends RegisteredFragmentAdapter {
    public final Coach coach;
    public final Context appContext;
    public final List<List<CoachingSession>> sessionGroups;
    public final List<Fragment> fragments;
    public final List<String> titles;
    public final Game game;

    public SessionsPagerAdapter(Context context, FragmentManager fragmentManager, List<? extends List<CoachingSession>> sessions, Game game, Coach coach) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        Intrinsics.checkNotNullParameter(game, "game");
        appContext = context;
        // Unchecked cast of the caller's list, which is kept without copying.
        sessionGroups = (List<List<CoachingSession>>) (List) sessions;
        this.game = game;
        this.coach = coach;
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Indices 0 to 2 are read below, so the array needs an entry for each tab that gets added.
        final String[] sessionGroupTitles = context.getResources().getStringArray(R.array.session_groups);
        Intrinsics.checkExpressionValueIsNotNull(sessionGroupTitles, "resources.getStringArray(res)");
        // getOrNull lets fewer than three groups through; an absent group is treated like an empty
        // one.
        final List<CoachingSession> firstGroup = CollectionsKt.getOrNull(sessions, 0);
        final List<CoachingSession> secondGroup = CollectionsKt.getOrNull(sessions, 1);
        final List<CoachingSession> thirdGroup = CollectionsKt.getOrNull(sessions, 2);
        if (coach != null) {
            // Empty groups add no tab, so positions shift: with a coach and groups [[a], [], [c]]
            // the tabs get titles 0 and 2 at positions 0 and 1.
            if (firstGroup != null && !firstGroup.isEmpty()) {
                titles.add(sessionGroupTitles[0]);
                fragments.add(CoachingSessionsFragment.newInstance(firstGroup, game, coach));
            }
            if (secondGroup != null && !secondGroup.isEmpty()) {
                titles.add(sessionGroupTitles[1]);
                fragments.add(CoachingSessionsFragment.newInstance(secondGroup, game, coach));
            }
        } else {
            // Without a coach the first tab is always a CoachesFragment with the game as its
            // argument, whatever groups 0 and 1 contain.
            titles.add(sessionGroupTitles[0]);
            Intrinsics.checkNotNullParameter(game, "game");
            CoachesFragment fragment = new CoachesFragment();
            Bundle args = new Bundle();
            args.putParcelable("com.prireren.proguides.GAME", game);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        if (thirdGroup != null && !thirdGroup.isEmpty()) {
            titles.add(sessionGroupTitles[2]);
            fragments.add(CoachingSessionsFragment.newInstance(thirdGroup, game, coach));
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for a position outside the titles list instead of throwing.
        return CollectionsKt.getOrNull(titles, position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
