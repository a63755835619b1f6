package com.prireren.proguides.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh around the inbox and orders lists, with the spinner in the app's primary colour.
 */
public final class ProGuidesRecyclerRefreshLayout extends SwipeRefreshLayout {

    public ProGuidesRecyclerRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary));
    }
}
