package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_home: the fragment container above the bottom navigation bar. The root
 * ConstraintLayout is passed twice, as root and as rootLayout.
 */
public final class BottomNavBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final BottomNavigationView bottomNav;

    public BottomNavBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout,
            @NonNull BottomNavigationView proguidesTabs) {
        this.root = rootView;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.bottomNav = proguidesTabs;
    }

}
