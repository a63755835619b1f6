/*
 * Forwards the activity's context-available callback to injection: when a context becomes
 * available it calls inject() on the LearnMoreBaseActivity that registered it.
 */
package app.coaching.book.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextAvailableListener implements OnContextAvailableListener {
    public final LearnMoreBaseActivity owner;

    public ContextAvailableListener(LearnMoreBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
