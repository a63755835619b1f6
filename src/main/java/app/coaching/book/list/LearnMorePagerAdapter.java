/*
 * Supplies two pager pages: position 0 is a SessionsFragment given the session list and the coach
 * through its arguments, and every other position is a GuidelinesFragment. Tab titles come from a
 * string array read once in the constructor; the context is used only there and is not kept.
 */
package app.coaching.book.list;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.decor.RegisteredFragmentAdapter;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachingSession;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class LearnMorePagerAdapter extends RegisteredFragmentAdapter {
    public final List<CoachingSession> sessions;
    public final Coach coach;
    public final String[] optionTitles;

    public LearnMorePagerAdapter(Context context, FragmentManager fragmentManager, List<CoachingSession> list, Coach coach) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(list, "sessions");
        this.sessions = list;
        this.coach = coach;
        String[] stringArray = context.getResources().getStringArray(R.array.session_learn_more_options);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr…ssion_learn_more_options)");
        this.optionTitles = stringArray;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // getOrNull returns a null title when the array has fewer entries than the position,
        // instead of throwing.
        return ArraysKt.getOrNull(this.optionTitles, i);
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is built on every call, so this adapter keeps no fragment state of its
        // own.
        if (i == 0) {
            List<CoachingSession> list = this.sessions;
            Coach coach = this.coach;
            Intrinsics.checkNotNullParameter(list, "sessions");
            SessionsFragment sessionsFragment = new SessionsFragment();
            Bundle bundle = new Bundle();
            // The bundle keys must match the ones SessionsFragment reads. The fragment gets a
            // fresh copy of the list on each call, so this adapter's list stays intact. The coach
            // may be null.
            bundle.putParcelableArrayList("com.prireren.proguides.SESSIONS", new ArrayList<>(list));
            bundle.putParcelable("com.prireren.proguides.COACH", coach);
            sessionsFragment.setArguments(bundle);
            return sessionsFragment;
        }
        return new GuidelinesFragment();
    }

    @Override
    public int getCount() {
        // Fixed at two to match the two branches of getItem; a larger count would make every extra
        // page a GuidelinesFragment.
        return 2;
    }
}
