/*
 * Links context availability to injection: when the activity's context becomes available, it calls
 * inject on the owning ConversationActivityBase, whose injected flag stops repeat work.
 */
package app.conversation;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public class ConversationContextListener implements OnContextAvailableListener {
   public final ConversationActivityBase owner;

   public ConversationContextListener(ConversationActivityBase owner) {
      this.owner = owner;
   }

   @Override
   public void onContextAvailable(Context context) {
      this.owner.inject();
   }
}
