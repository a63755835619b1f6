/*
 * Inflates the chat header layout into this frame and keeps its background image and title views,
 * so callers can set them directly. Construction fails at once if either view is missing from the
 * layout.
 */
package com.prireren.proguides.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.IconTextBinding;

import com.prireren.proguides.R;

public final class ChatInfoHeaderView extends FrameLayout {
    public final IconTextBinding binding;
    public final AppCompatImageView backgroundImageView;
    public final AppCompatTextView titleTextView;

    public ChatInfoHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // With attachToRoot false, inflate returns the layout's own root rather than this frame.
        // That root is the view searched below and cast for the binding, and addView then places
        // it inside this frame.
        View root = from.inflate(R.layout.layout_chat_header, this, false);
        addView(root);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.background_img;
        AppCompatImageView backgroundImg = root.findViewById(R.id.background_img);
        if (backgroundImg != null) {
            missingId = R.id.title_txt;
            AppCompatTextView titleTxt = root.findViewById(R.id.title_txt);
            if (titleTxt != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                this.binding = new IconTextBinding((ConstraintLayout) root, backgroundImg, titleTxt);
                this.backgroundImageView = backgroundImg;
                this.titleTextView = titleTxt;
                return;
            }
        }
        // missingId still holds the ID that was being looked up when a lookup failed. For example,
        // if the image was found but the title was not, the message names title_txt.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AppCompatImageView getBackgroundImageView() {
        return this.backgroundImageView;
    }

    public final AppCompatTextView getTitleTextView() {
        return this.titleTextView;
    }
}
