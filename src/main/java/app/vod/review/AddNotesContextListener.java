/*
 * Relays the AndroidX context-available callback to AddNotesActivityBase.inject, which binds the
 * activity on its first call and ignores later ones.
 */
package app.vod.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AddNotesContextListener implements OnContextAvailableListener {
  public final AddNotesActivityBase host;

  public AddNotesContextListener(AddNotesActivityBase belvoNiaAddNotesActivity) {
    this.host = belvoNiaAddNotesActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    this.host.inject();
  }
}
