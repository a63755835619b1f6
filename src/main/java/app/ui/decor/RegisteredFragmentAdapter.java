package app.ui.decor;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;


import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Keep the fragments which are loaded into the ViewPager.
 *
 */
public abstract class RegisteredFragmentAdapter extends FragmentStatePagerAdapter {

    public final SparseArray<Fragment> registeredFragments;

    public RegisteredFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.registeredFragments = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // Removed before super.destroyItem so the array only holds fragments the pager currently has
        // instantiated. ViewPagerTabListener looks them up by position.
        this.registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Fragment fragment =(Fragment) super.instantiateItem(container, position);
        // Keyed by position, so a fragment instantiated again replaces the older entry.
        this.registeredFragments.put(position, fragment);
        return fragment;
    }
}
