/*
 * Timer callback that ends the short rating confirmation: it hides the owner's rated text and sets
 * the rating text to half opacity. The emitted Long is ignored.
 */
package app.player.controls;

import com.prireren.proguides.widget.player.NativeControls;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RatedTextObserver implements Consumer {
    public final NativeControls owner;

    @Override
    public final void accept(Object value) {
        NativeControls controls = this.owner;
        Long tick = (Long) value;
        final int defaultMode = NativeControls.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(controls, "this$0");
        // Undoes the alphas that RatingObserver sets, which are 1 for the rated text and 0 for the
        // rating text.
        controls.getRatedText().setAlpha(0.0F);
        controls.getRatingText().setAlpha(0.5F);
    }

    public RatedTextObserver(NativeControls owner) {
        this.owner = owner;
    }
}
