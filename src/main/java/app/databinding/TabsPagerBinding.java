/*
 * Exposes the image button, TabLayout, title text view and ViewPager of a tabbed layout, with the
 * LinearLayout root kept as rootView.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding {
    @NonNull
    public final AppCompatImageButton imageButton;
    /**
     * Nothing here links this to viewPager; a caller must connect them, for example with
     * TabLayout.setupWithViewPager.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout rootView;

    /**
     * collapsingBar, subtitleText and tabHeader are received but not stored; subtitleText and
     * textView share a type, so their order must be kept.
     */
    public TabsPagerBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout collapsingBar,
            @NonNull AppCompatImageButton imageButton, @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView textView,
            @NonNull ConstraintLayout tabHeader, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }

}
