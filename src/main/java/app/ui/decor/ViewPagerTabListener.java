/*
 * Refreshes the current pager page when its tab is tapped again. On reselection it looks up the
 * fragment the adapter has registered for the ViewPager's current item and calls onRefresh if that
 * fragment is a RefreshListener. Selecting or unselecting a tab does nothing.
 */
package app.ui.decor;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.reportcard.listeners.RefreshListener;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager viewPager;
    public final RegisteredFragmentAdapter adapter;

    // constructor
    public ViewPagerTabListener(ViewPager viewpager, RegisteredFragmentAdapter adapter) {
        Intrinsics.checkNotNullParameter(viewpager,  "viewpager");
        Intrinsics.checkNotNullParameter(adapter,    "adapter");
        this.viewPager =  viewpager;
        this.adapter =    adapter;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        RegisteredFragmentAdapter adapter = this.adapter;
        // The lookup uses the pager's current item, not the tab's position. It gives null when the
        // adapter holds no fragment for that position.
        Fragment fragment = adapter.registeredFragments.get(this.viewPager.getCurrentItem());
        // A null fragment fails instanceof, so no refresh happens in that case either.
        if (!(fragment instanceof RefreshListener)) {
            return;
        }
        ((RefreshListener) fragment).onRefresh();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
