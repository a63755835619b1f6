package app.player.controls;

import android.view.View;

import com.prireren.proguides.widget.player.CoursePlayerNextView;

/**
 * Stateless no-op click listener. Share INSTANCE rather than creating new ones.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads the static field; the click itself is ignored.
        final int defaultState = CoursePlayerNextView.defaultState;
    }
}
