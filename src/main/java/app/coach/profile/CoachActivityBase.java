package app.coach.profile;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.coaching.profile.CoachActivity;

/**
 * Hilt base of the coach profile: injects the activity once, as soon as it has a context, through
 * the activity component's CoachActivityListener.
 */
public abstract class CoachActivityBase extends BaseAuthActivity {
    public boolean injectedCoach = false;

    public CoachActivityBase() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public void inject() {
        if (!this.injectedCoach) {
            this.injectedCoach = true;
            ((CoachActivityListener) generatedComponent()).onActivityAvailable((CoachActivity) this);
        }
    }
}
