/*
 * Injection entry point that FeedbackActivityBase casts its generated component to.
 */
package app.coaching.feedback;

import com.prireren.proguides.ui.coaching.feedback.CoachingFeedbackActivity;

public interface FeedbackInjector {
    void inject(CoachingFeedbackActivity coachingFeedbackActivity);
}
