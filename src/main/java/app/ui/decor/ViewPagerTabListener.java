package app.ui.decor;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.reportcard.listeners.RefreshListener;

import com.google.android.material.tabs.TabLayout;

import y.u.c.j;

public final class ViewPagerTabListener implements TabLayout.d {
    public final ViewPager viewPager;
    public final RegisteredFragmentAdapter adapter;

    // constructor
    public ViewPagerTabListener(ViewPager viewpager, RegisteredFragmentAdapter adapter) {
        j.e(viewpager,  "viewpager");
        j.e(adapter,    "adapter");
        this.viewPager =  viewpager;
        this.adapter =    adapter;
    }

    @Override
    public void a(TabLayout.g tab) {
        RegisteredFragmentAdapter adapter = this.adapter;
        Fragment fragment = adapter.registeredFragments.get(this.viewPager.getCurrentItem());
        if (!(fragment instanceof RefreshListener)) {
            return;
        }
        ((RefreshListener) fragment).onRefresh();
    }

    @Override
    public void b(TabLayout.g tab) {
    }

    @Override
    public void c(TabLayout.g tab) {
    }
}
