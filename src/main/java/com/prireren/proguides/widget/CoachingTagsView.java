package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.prireren.proguides.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapping row of read-only tags, such as a coach's platforms or specializations. Setting the tags
 * replaces every chip; null or an empty list leaves the row empty.
 */
public final class CoachingTagsView extends ChipGroup {
    private List<String> tags;

    public CoachingTagsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            Chip chip = new Chip(getContext());
            chip.setText(tag);
            // Tags only show values, so they take no clicks and keep no checked state.
            chip.setCheckable(false);
            chip.setClickable(false);
            chip.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_primary_dark));
            chip.setChipBackgroundColorResource(R.color.skeleton_default_color);
            addView(chip);
        }
    }

    /**
     * Same as setting tags.
     */
    public final void setItems(List<String> items) {
        setTags(items);
    }
}
