/*
 * Holds ten views of a ConstraintLayout-rooted page with an image, a LottieAnimationView, an
 * action button and two RecyclerViews. Each field takes the constructor argument of the same name,
 * with rootView kept as root.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public final class CoursePageBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView footer;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final AppCompatImageView image;

    /**
     * list and secondList are separate RecyclerViews, so each needs its own adapter and layout
     * manager to show items.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final AppCompatTextView title;

    /**
     * appbar and contentContainer must be non-null yet are not stored; buttonContainer may be
     * null, and that has no effect because it is not stored either.
     */
    public CoursePageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatButton actionButton,
            @NonNull LottieAnimationView animation, @NonNull RecyclerView list,
            @NonNull AppCompatTextView footer, @NonNull RecyclerView secondList,
            @NonNull AppCompatTextView header, @Nullable LinearLayout buttonContainer,
            @NonNull AppCompatTextView title, @NonNull ConstraintLayout contentContainer) {
        this.root = rootView;
        this.subtitle = subtitle;
        this.footer = footer;
        this.actionButton = actionButton;
        this.header = header;
        this.image = image;
        this.list = list;
        this.animation = animation;
        this.secondList = secondList;
        this.title = title;
    }

}
