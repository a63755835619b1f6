/*
 * Holds a form's root, icon, three text inputs and two text views, all passed in by the caller.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class EditFormBinding {
    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatEditText firstInput;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatEditText thirdInput;

    @NonNull
    public final AppCompatEditText secondInput;

    /**
     * Names cross over: the label argument becomes title and title2 becomes label. appbar, title1,
     * title3, uploadTitle and uploadViewContainer are required but dropped, so nothing else can
     * reach them through this binding.
     */
    public EditFormBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull AppCompatTextView label, @NonNull AppCompatImageView icon,
            @NonNull AppCompatEditText firstInput, @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView title2, @NonNull AppCompatEditText secondInput,
            @NonNull AppCompatTextView title3, @NonNull AppCompatEditText thirdInput,
            @NonNull AppCompatTextView uploadTitle,
            @NonNull ConstraintLayout uploadViewContainer) {
        this.root = rootView;
        this.title = label;
        this.icon = icon;
        this.firstInput = firstInput;
        this.label = title2;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

}
