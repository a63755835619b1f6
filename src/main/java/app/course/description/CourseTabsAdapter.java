/*
 * Pager adapter for the course screen's two tabs. Position 0 builds a new LessonsFragment and
 * every other position a new SummaryFragment. Titles come from a string-array resource that is
 * read once in the constructor.
 */
package app.course.description;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.decor.RegisteredFragmentAdapter;

import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class CourseTabsAdapter extends RegisteredFragmentAdapter {
    public final String[] tabTitles;

    public CourseTabsAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(context, "context");

        String[] stringArray = context.getResources().getStringArray(R.array.course_tab_bar_titles);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026ay.course_tab_bar_titles)");
        this.tabTitles = stringArray;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // getOrNull returns null instead of throwing when the array has fewer titles than pages.
        // For example, a one-entry array gives no title for position 1.
        return ArraysKt.getOrNull(this.tabTitles, position);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new LessonsFragment();
        }
        return new SummaryFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
