/*
 * Stacks three children in one FrameLayout, each added on top of the one before: the ExoPlayer
 * view filling the frame, a centred ProgressBar and an image button in the bottom end corner. The
 * fullscreen flag is only stored here; the card activity reads and flips it and changes the layout
 * itself.
 */
package com.prireren.proguides.ui.belvonia.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The review video on the card: an ExoPlayer view, a buffering indicator over it and a button that
 * switches between the inline and the fullscreen (landscape) layout.
 */
public final class BelvoNiaPlayerView extends FrameLayout {
    private final PlayerView playerView;
    private final ProgressBar progressBar;
    private final AppCompatImageButton fullscreenButton;
    private boolean fullscreen;

    /**
     * The two-argument constructor is the one used when the view is inflated from a layout.
     */
    public BelvoNiaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.playerView = new PlayerView(context);
        addView(this.playerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A new ProgressBar is visible, so the indicator shows until setProgressVisible(false) is
        // called.
        this.progressBar = new ProgressBar(context);
        addView(this.progressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.fullscreenButton = new AppCompatImageButton(context);
        this.fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        // Removes the default button background so only the icon shows over the video.
        this.fullscreenButton.setBackground(null);
        addView(this.fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public final PlayerView getPlayerView() {
        return this.playerView;
    }

    public final AppCompatImageButton getFullscreenButton() {
        return this.fullscreenButton;
    }

    public final boolean getFullscreen() {
        return this.fullscreen;
    }

    /**
     * Changes no view by itself.
     */
    public final void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public final void setProgressVisible(boolean visible) {
        this.progressBar.setVisibility(visible ? VISIBLE : GONE);
    }
}
