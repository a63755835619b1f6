package com.prireren.proguides.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.VideoPlayerBinding;
import app.ui.auth.AuthTransitionRunnable;
import app.ui.auth.OpenLoginListener;
import app.ui.auth.OpenSignUpListener;
import app.ui.base.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.prireren.proguides.R;

/**
 * The sign-in chooser that a user without a stored account reaches from the splash screen. A muted
 * video loops behind the overlay; the logo shows first, then AuthTransitionRunnable reveals the
 * video, the two buttons and the divider between them. Sign up opens SignUpActivity, Log in opens
 * LoginActivity; this screen stays below them, so Back returns here.
 */
public final class AuthActivity extends BaseActivity {
    public static final int REQUEST_NONE;
    /**
     * How long the logo shows alone before the buttons appear.
     */
    public static final long REVEAL_DELAY_MS = 1500L;
    public VideoPlayerBinding binding;
    public SimpleExoPlayer player;

    static {
        REQUEST_NONE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_auth, null, false);
        // missingId always holds the id of the view being looked up, so the exception after the
        // chain names the view that was not found.
        int missingId = R.id.player_view;
        PlayerView playerView = (PlayerView) view.findViewById(R.id.player_view);
        if (playerView != null) {
            missingId = R.id.sign_up_btn;
            AppCompatButton signUpBtn = (AppCompatButton) view.findViewById(R.id.sign_up_btn);
            if (signUpBtn != null) {
                missingId = R.id.animation_view;
                LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animation_view);
                if (animationView != null) {
                    missingId = R.id.overlay;
                    ConstraintLayout overlay = (ConstraintLayout) view.findViewById(R.id.overlay);
                    if (overlay != null) {
                        missingId = R.id.divider;
                        View divider = view.findViewById(R.id.divider);
                        if (divider != null) {
                            missingId = R.id.login_btn;
                            AppCompatButton loginBtn = (AppCompatButton) view.findViewById(R.id.login_btn);
                            if (loginBtn != null) {
                                this.binding = new VideoPlayerBinding((ConstraintLayout) view, playerView, signUpBtn,
                                        animationView, overlay, divider, loginBtn);
                                setContentView(this.binding.rootView);
                                this.binding.playButton.setOnClickListener(new OpenSignUpListener(this));
                                this.binding.closeButton.setOnClickListener(new OpenLoginListener(this));
                                startBackgroundVideo();
                                // Posted only now that binding is assigned, which the runnable needs.
                                this.binding.overlay.postDelayed(new AuthTransitionRunnable(this), REVEAL_DELAY_MS);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The background video: muted, looping, without controls.
     */
    public final void startBackgroundVideo() {
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(this).build();
        this.player = player;
        this.binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.auth_background)));
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setVolume(0f);
        player.prepare();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        this.binding.playerView.setPlayer(null);
        this.player.release();
        super.onDestroy();
    }
}
