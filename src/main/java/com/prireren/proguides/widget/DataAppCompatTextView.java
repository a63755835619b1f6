package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text view that keeps the raw value it shows, such as a Discord tag or an in-game username, so a
 * long-click handler can copy that value rather than whatever text is displayed.
 */
public final class DataAppCompatTextView extends AppCompatTextView {
    private String data;

    public DataAppCompatTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final String getData() {
        return this.data;
    }

    /**
     * Stores the value and shows it; null clears the text.
     */
    public final void setData(String data) {
        this.data = data;
        setText(data);
    }
}
