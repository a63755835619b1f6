package app.ui.decor;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import m.p.b.f0_2;
import m.p.b.y_2;

import y.u.c.j;

/**
 * Keep the fragments which are loaded into the ViewPager.
 *
 */
public abstract class RegisteredFragmentAdapter extends f0_2 {

    public final SparseArray<Fragment> registeredFragments;

    public RegisteredFragmentAdapter(y_2 fragmentManager) {
        super(fragmentManager, 1);
        j.e(fragmentManager, "fragmentManager");
        this.registeredFragments = new SparseArray<>();
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        j.e(container, "container");
        j.e(object, "object");
        // Removed before super.a so the array only holds fragments the pager currently has
        // instantiated. ViewPagerTabListener looks them up by position.
        this.registeredFragments.remove(position);
        super.a(container, position, object);
    }

    @Override
    public Object e(ViewGroup container, int position) {
        j.e(container, "container");
        Fragment fragment =(Fragment) super.e(container, position);
        // Keyed by position, so a fragment instantiated again replaces the older entry.
        this.registeredFragments.put(position, fragment);
        return fragment;
    }
}
