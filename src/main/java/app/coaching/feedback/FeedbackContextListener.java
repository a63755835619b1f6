/*
 * Forwards the activity's context-available callback, which fires during onCreate, to
 * FeedbackActivityBase.inject.
 */
package app.coaching.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class FeedbackContextListener implements OnContextAvailableListener {
    public final FeedbackActivityBase owner;

    public FeedbackContextListener(FeedbackActivityBase feedbackActivityBase) {
        this.owner = feedbackActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
