/*
 * Immutable slide with a title, body text and an animation reference; all three must be non-null,
 * and the no-argument constructor delegates to the main one.
 */
package app.ui.onboarding.deprecated;

import kotlin.jvm.internal.Intrinsics;

public final class Slide {
    public final String animation;
    public final String text;
    public final String title;

    public Slide() {
        this("", "", "");
    }

    public Slide(String title, String text, String animation) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        // A null animation fails with the parameter name "lottie" in the exception message.
        Intrinsics.checkNotNullParameter(animation, "lottie");
        this.title = title;
        this.text = text;
        this.animation = animation;
    }
}
