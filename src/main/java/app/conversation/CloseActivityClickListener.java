/*
 * Click handler that finishes the activity hosting the given inbox fragment; when getActivity
 * returns null because the fragment is detached, the click does nothing.
 */
package app.conversation;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;

public final class CloseActivityClickListener implements View.OnClickListener {
   public final InboxFragment fragment;

   @Override
   public final void onClick(View view) {
      Fragment fragment = this.fragment;
      Activity activity = fragment.getActivity();
      if (activity != null) {
         activity.finish();
      }

   }

   public CloseActivityClickListener(InboxFragment fragment) {
      this.fragment = fragment;
   }
}
