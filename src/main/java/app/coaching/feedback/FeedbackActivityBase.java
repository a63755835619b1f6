/*
 * Injects the coaching feedback activity once, through the FeedbackInjector view of its generated
 * component, as soon as its context is available.
 */
package app.coaching.feedback;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.coaching.feedback.CoachingFeedbackActivity;

public abstract class FeedbackActivityBase extends BaseAuthActivity {

    public boolean injected = false;

    public FeedbackActivityBase() {
        addOnContextAvailableListener(new FeedbackContextListener(this));
    }

    @Override
    public void inject() {
        // The cast requires this to be a CoachingFeedbackActivity.
        if (!injected) {
            injected = true;
            final Object thisObj = generatedComponent();
            ((FeedbackInjector)thisObj).inject((CoachingFeedbackActivity)this);
        }
    }
}
