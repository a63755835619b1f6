/*
 * Base activity that injects its dependencies once a context is available. It passes itself, as a
 * ChatActivity, to the generated component's attach.
 */
package app.chat.adapter;

import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import app.ui.base.BaseAuthActivity;

public abstract class InjectableChatActivity extends BaseAuthActivity {
    /**
     * Starts false and is set on the first inject, so every later call does nothing.
     */
    public boolean injected13 = false;

    public InjectableChatActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // Injects the activity's dependencies only once
    @Override
    public void inject() {
        if (!this.injected13) {
            // The flag is set before attach. The cast to ChatActivity fails for any subclass that
            // is not a ChatActivity.
            this.injected13 = true;
            ((ChatActivityAttacher) generatedComponent()).attach((ChatActivity) this);
        }
    }
}
