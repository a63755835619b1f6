package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.prireren.proguides.R;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of overlapping round coach photos shown under a game, at most MAX_THUMBNAILS of them.
 */
public final class CoachThumbnailsView extends LinearLayout {
    public static final int MAX_THUMBNAILS = 5;

    public CoachThumbnailsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the photos with the first MAX_THUMBNAILS urls, each overlapping the one before by a
     * third. large uses 32dp photos (a game's own header) instead of 24dp (game lists).
     */
    public final void setThumbnails(List<String> urls, boolean large) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) ((large ? 32 : 24) * density);
        ImageLoader imageLoader = Coil.imageLoader(getContext());
        int count = Math.min(MAX_THUMBNAILS, urls.size());
        for (int i = 0; i < count; i++) {
            AppCompatImageView imageView = new AppCompatImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                params.setMarginStart(-size / 3);
            }
            imageView.setLayoutParams(params);
            addView(imageView);
            ImageRequest.Builder builder = new ImageRequest.Builder(getContext());
            builder.data(urls.get(i));
            builder.target(imageView);
            builder.placeholder(R.drawable.ic_avatar_placeholder);
            builder.error(R.drawable.ic_avatar_placeholder);
            builder.transformations(new CircleCropTransformation());
            imageLoader.enqueue(builder.build());
        }
    }
}
