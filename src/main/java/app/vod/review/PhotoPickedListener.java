/*
 * Handles the picker result on the upload screen. Code 128 closes the activity. RESULT_OK (-1)
 * takes the first Uri from the SELECTED_PHOTOS extra and resolves it to a file path. It stores
 * that path as videoPath, then asks the view model's repository for upload URLs and publishes the
 * fetch result through uploadUrls. Any other code, such as a cancel, leaves the screen unchanged.
 */
package app.vod.review;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.coach.remote.CoachRepository;
import app.coach.remote.VodUploadUrlsFetcher;
import app.ui.booking.BookingQuery;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaViewModel;

import java.util.ArrayList;
import droidninja.filepicker.utils.ContentUriUtils;
import kotlin.collections.CollectionsKt;

public final class PhotoPickedListener implements ActivityResultCallback {
  public final BelvoNiaUploadActivity activity;

  @Override
  public final void onActivityResult(Object obj) {
    BelvoNiaUploadActivity activity = this.activity;
    ActivityResult result = (ActivityResult) obj;
    int resultCode = result.getResultCode();
    // 128 is the same custom code that UploadResultListener and PlayerDetailsResultListener also
    // treat as a signal to close the screen.
    if (resultCode == 128) {
      activity.finish();
    } else if (resultCode == -1) {
      try {
        Intent data = result.getData();
        if (data != null) {
          ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
          if (parcelableArrayListExtra != null) {
            // CollectionsKt.first throws NoSuchElementException on an empty list; the surrounding
            // catch absorbs it, so an empty pick does nothing.
            Uri uri = (Uri) CollectionsKt.first(parcelableArrayListExtra);
            if (uri != null) {
              String path = ContentUriUtils.INSTANCE.getFilePath(activity, uri);
              // videoPath is set only when the Uri resolves to a path, so a failed lookup keeps
              // the previous value and fetches nothing.
              if (path != null) {
                activity.videoPath = path;
                BelvoNiaViewModel belvoNiaViewModel = activity.getViewModel();
                BookingQuery bookingQuery = activity.bookingQuery;
                long bookingId = bookingQuery.game.gameId;
                CoachRepository repository = belvoNiaViewModel.repository;
                // The URL request is keyed by the booked game's id (its game_id). Result callbacks
                // arrive on the main thread, as setValue requires.
                belvoNiaViewModel.uploadUrls.setValue(new VodUploadUrlsFetcher(repository, bookingId, repository.scope).fetch());
              }
            }
          }
        }
      } catch (Exception unused) {
        // A picked file that cannot be resolved is ignored.
      }
    }
  }

  public PhotoPickedListener(BelvoNiaUploadActivity belvoNiaUploadActivity) {
    this.activity = belvoNiaUploadActivity;
  }
}
