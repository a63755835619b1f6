/*
 * Inflates the chat info row layout into this frame and keeps its title, data and divider views
 * for callers to fill in or hide. Each view is looked up in turn, and the first one missing aborts
 * construction with an exception naming its resource. The binding and the three fields are all set
 * together in a single step, so a constructed instance always has every one of them.
 */
package com.prireren.proguides.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.LayoutChatInfoBinding;

import com.prireren.proguides.R;

public final class ChatInfoItemView extends FrameLayout {
    public final LayoutChatInfoBinding binding;
    public final AppCompatTextView titleTextView;
    public final AppCompatTextView dataTextView;
    public final View divider;

    public ChatInfoItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflating without attaching returns the layout's root itself. That root is searched and
        // cast for the binding, and it is added to this frame afterwards.
        View root = from.inflate(R.layout.layout_chat_info, this, false);
        addView(root);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.data_txt;
        // Lookups run in the order data_txt, divider, title_txt. missingId is updated before each
        // lookup so it always names the view currently being sought.
        AppCompatTextView dataTxt = root.findViewById(R.id.data_txt);
        if (dataTxt != null) {
            missingId = R.id.divider;
            View dividerView = root.findViewById(R.id.divider);
            if (dividerView != null) {
                missingId = R.id.title_txt;
                AppCompatTextView titleTxt = root.findViewById(R.id.title_txt);
                if (titleTxt != null) {
                    // The inflated root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    this.binding = new LayoutChatInfoBinding((LinearLayout) root, dataTxt, dividerView, titleTxt);
                    this.titleTextView = titleTxt;
                    this.dataTextView = dataTxt;
                    this.divider = dividerView;
                    return;
                }
            }
        }
        // If data_txt and divider are found but title_txt is not, the exception message names the
        // title_txt resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AppCompatTextView getDataTextView() {
        return this.dataTextView;
    }

    /**
     * The divider is typed as a plain View, so the layout may use any view class for it.
     */
    public final View getDivider() {
        return this.divider;
    }

    public final AppCompatTextView getTitleTextView() {
        return this.titleTextView;
    }
}
