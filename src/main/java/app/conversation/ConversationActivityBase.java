/*
 * Base activity whose constructor registers a ConversationContextListener that calls inject.
 * inject casts both the component and the activity itself, so subclasses must be
 * ConversationActivity.
 */
package app.conversation;

import app.ui.base.BaseAuthActivity;
import com.prireren.proguides.ui.messaging.conversation.ConversationActivity;

public abstract class ConversationActivityBase extends BaseAuthActivity {
   public boolean injected = false;

   public ConversationActivityBase() {
      addOnContextAvailableListener(new ConversationContextListener(this));
   }

   @Override
   public void inject() {
      // The flag makes repeat calls do nothing.
      if (!this.injected) {
         this.injected = true;
         ((ConversationActivityInjector)this.generatedComponent()).inject((ConversationActivity)this);
      }

   }
}
