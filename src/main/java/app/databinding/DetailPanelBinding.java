/*
 * Collects twenty view references for a detail layout with a LinearLayout root, among them
 * primary, secondary and footer buttons, several text and image views, inner layouts, a Group, a
 * progress bar and a card. The constructor receives thirty-one views and keeps twenty of them,
 * including the root, so the rest can only be reached some other way.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.AppBarLayout;

public final class DetailPanelBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Bound to the last constructor argument; the cardView2 argument is a different card and is
     * not kept.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    /**
     * Numbered field names copy the constructor parameter names, so textView5 is the seventeenth
     * argument and textView6 the twenty-first; the numbers do not give order.
     */
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatButton footerButton;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final AppCompatTextView textView6;
    @NonNull
    public final LinearLayout secondaryLayout;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    /**
     * A ConstraintLayout Group, so setting its visibility or elevation applies to every view it
     * references in its ConstraintLayout.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final LinearLayout root;

    /**
     * Thirty-one views arrive in a fixed positional order, and many share a type, such as the
     * eleven AppCompatTextView and five AppCompatImageView arguments, so a misplaced argument
     * still compiles and binds the wrong view.
     */
    public DetailPanelBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout secondaryLayout, @NonNull View divider, @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatButton secondaryButton,
            @NonNull AppCompatTextView textView7, @NonNull AppCompatTextView textView8,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageView3,
            @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2,
            @NonNull AppCompatTextView textView3, @NonNull AppCompatImageView imageView2,
            @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
            @NonNull LinearLayout footerLayout, @NonNull AppCompatButton footerButton,
            @NonNull AppCompatTextView textView9, @NonNull AppCompatTextView textView6,
            @NonNull AppCompatTextView textView10, @NonNull ConstraintLayout constraintLayout,
            @NonNull CardView cardView2, @NonNull ConstraintLayout bottomLayout,
            @NonNull AppCompatImageView imageView4, @NonNull AppCompatTextView textView11, @NonNull Group group,
            @NonNull AppCompatImageView imageView5, @NonNull ProgressBar progressBar, @NonNull CardView cardView) {
        // Only twenty arguments are stored; appBarLayout, textView7 to textView11, imageView3 to
        // imageView5, the constraintLayout argument and cardView2 are not kept.
        this.root = rootView;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.textView5 = textView5;
        this.footerLayout = footerLayout;
        this.footerButton = footerButton;
        this.imageView2 = imageView2;
        this.textView6 = textView6;
        this.secondaryLayout = secondaryLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.group = group;
    }

}
