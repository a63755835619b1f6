/*
 * Holds a LinearLayout root, a text view, a Lottie animation view and a platform Button, all
 * stored as passed.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieButtonBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout root;

    /**
     * Arguments run text, animation, button; since Button is a TextView subclass, a Button passed
     * as textView still compiles.
     */
    public LottieButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
            @NonNull LottieAnimationView animation, @NonNull Button button) {
        this.root = rootView;
        this.button = button;
        this.animation = animation;
        this.textView = textView;
    }

}
