/*
 * The constructor inflates layout_coach_view into this frame and looks up all thirteen of its
 * views at once, storing each in a public final field with a matching getter. requireView does
 * every lookup, so the card cannot be built from a layout that lacks any of them.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header card of one coach, used on the checkout and report card screens: photo with a status
 * dot, name, rank, rating with its review count, members coached, then servers, platforms,
 * specializations and languages. It only holds the views; the screens fill them.
 */
public final class CoachView extends FrameLayout {
    /**
     * Set once in the constructor and never replaced, so a screen may hold on to any of these
     * views for the card's lifetime.
     */
    public final AppCompatImageView coachImageView;
    public final AppCompatImageView statusImageView;
    public final AppCompatTextView coachNameTextView;
    public final AppCompatTextView coachRankTextView;
    public final AppCompatTextView ratingTextView;
    public final AppCompatTextView countTextView;
    public final AppCompatTextView memberCoachedTextView;
    public final AppCompatTextView serverTxt;
    /**
     * Tag rows; their setTags replaces every chip, so a screen sets a full list each time rather
     * than adding to it.
     */
    public final CoachingTagsView platformContainer;
    public final CoachingTagsView categoryContainer;
    public final AppCompatTextView languageTxt;
    public final AppCompatTextView secondaryLanguageTitleTxt;
    public final AppCompatTextView secondaryLanguageTxt;

    public CoachView(Context context, AttributeSet attributeSet) {
        // defStyleAttr 0 means no theme style attribute supplies defaults; only the XML attributes
        // apply.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching, then added as the only child of this frame.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_coach_view, this, false);
        // Since the inflater was given this frame as parent, the root keeps the width and height
        // from its XML, which addView uses.
        addView(root);
        // Each call's return type comes from the field, so a view of another class under that id
        // fails with ClassCastException here, while a missing one fails inside requireView.
        this.coachImageView = requireView(root, R.id.coach_img);
        this.statusImageView = requireView(root, R.id.status_img);
        this.coachNameTextView = requireView(root, R.id.coach_name_txt);
        this.coachRankTextView = requireView(root, R.id.rank_txt);
        this.ratingTextView = requireView(root, R.id.rate_txt);
        this.countTextView = requireView(root, R.id.count_txt);
        this.memberCoachedTextView = requireView(root, R.id.member_coached_txt);
        this.serverTxt = requireView(root, R.id.server_txt);
        this.platformContainer = requireView(root, R.id.platform_container);
        this.categoryContainer = requireView(root, R.id.category_container);
        this.languageTxt = requireView(root, R.id.language_txt);
        this.secondaryLanguageTitleTxt = requireView(root, R.id.secondary_language_title_txt);
        this.secondaryLanguageTxt = requireView(root, R.id.secondary_language_txt);
    }

    /**
     * Fails with the resource name of the first view the layout lacks.
     */
    private static <T extends View> T requireView(View root, int id) {
        // findViewById searches root and all its descendants and returns null when nothing has the
        // id.
        T view = root.findViewById(id);
        if (view == null) {
            // The resource name has the form package:id/entry, such as
            // com.prireren.proguides:id/coach_img, naming the id the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Each getter returns the same instance as its public field.
     */
    public final AppCompatImageView getCoachImageView() {
        return this.coachImageView;
    }

    public final AppCompatImageView getStatusImageView() {
        return this.statusImageView;
    }

    public final AppCompatTextView getCoachNameTextView() {
        return this.coachNameTextView;
    }

    public final AppCompatTextView getCoachRankTextView() {
        return this.coachRankTextView;
    }

    public final AppCompatTextView getRatingTextView() {
        return this.ratingTextView;
    }

    public final AppCompatTextView getCountTextView() {
        return this.countTextView;
    }

    public final AppCompatTextView getMemberCoachedTextView() {
        return this.memberCoachedTextView;
    }

    public final AppCompatTextView getServerTxt() {
        return this.serverTxt;
    }

    public final CoachingTagsView getPlatformContainer() {
        return this.platformContainer;
    }

    public final CoachingTagsView getCategoryContainer() {
        return this.categoryContainer;
    }

    public final AppCompatTextView getLanguageTxt() {
        return this.languageTxt;
    }

    public final AppCompatTextView getSecondaryLanguageTitleTxt() {
        return this.secondaryLanguageTitleTxt;
    }

    public final AppCompatTextView getSecondaryLanguageTxt() {
        return this.secondaryLanguageTxt;
    }
}
