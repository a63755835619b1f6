/*
 * Keeps references to twelve views of a layout holding two CoachingTagsView views, each field
 * taken from the constructor argument of the same name. There is no inflate or bind here, so
 * whoever creates it must find the views and pass them in. rootView, subtitle, labelContainer,
 * text6, text7 and text8 are accepted but not stored, so the binding offers no root field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.widget.CoachingTagsView;

public final class CoachTagsBinding {
    @NonNull
    public final CoachingTagsView tagsView2;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatTextView text5;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CoachingTagsView tagsView;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView text4;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView label2;

    /**
     * Argument order differs from field order and many arguments share a type, so swapping two
     * same-typed arguments still compiles and binds the wrong view.
     */
    public CoachTagsBinding(@NonNull ConstraintLayout rootView, @NonNull CoachingTagsView tagsView,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title, @NonNull AppCompatImageView icon2,
            @NonNull ConstraintLayout labelContainer, @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView text6, @NonNull AppCompatTextView text1,
            @NonNull CoachingTagsView tagsView2, @NonNull AppCompatTextView text7,
            @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
            @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5,
            @NonNull AppCompatTextView text8, @NonNull AppCompatTextView label2) {
        this.tagsView2 = tagsView2;
        this.text2 = text2;
        this.icon2 = icon2;
        this.text5 = text5;
        this.text3 = text3;
        this.icon = icon;
        this.tagsView = tagsView;
        this.label1 = label1;
        this.text4 = text4;
        this.text1 = text1;
        this.title = title;
        this.label2 = label2;
    }

}
