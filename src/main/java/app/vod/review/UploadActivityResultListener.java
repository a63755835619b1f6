/*
 * Handles the result returned to the upload screen from the file picker. It resolves the returned
 * content URI to a file path and stores it as the activity's videoPath. It then requests fresh
 * upload URLs for the booking's game id by placing a new fetcher's LiveData into the view model's
 * uploadUrls. UploadUrlsObserver later reads the stored path.
 */
package app.vod.review;

import android.content.Intent;

import app.coach.remote.VodUploadUrlsFetcher;
import app.ui.booking.BookingQuery;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class UploadActivityResultListener implements ActivityResultCallback {

    public final BelvoNiaUploadActivity activity;

    public UploadActivityResultListener(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BelvoNiaUploadActivity belvoNiaUploadActivity = activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = BelvoNiaUploadActivity.initialValue;
        Intrinsics.checkNotNullParameter(belvoNiaUploadActivity, "this$0");
        Intent intent = activityResult.getData();
        // A result with no Intent leaves videoPath as it was and requests no URLs.
        if (intent == null) {
            return;
        }
        // If the Intent carries no URI, videoPath becomes null, but the URL request below still
        // runs.
        belvoNiaUploadActivity.videoPath = intent.getData() == null ? null : droidninja.filepicker.utils.ContentUriUtils.INSTANCE.getFilePath(belvoNiaUploadActivity, intent.getData());
        BelvoNiaViewModel viewModel = belvoNiaUploadActivity.getViewModel();
        BookingQuery bookingQuery = belvoNiaUploadActivity.bookingQuery;
        if (bookingQuery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingQuery");
            throw null;
        }
        Long l = bookingQuery.game.gameId;
        // The booking's gameId must be set; a null id throws here, before any request is made.
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        // Request fresh upload URLs for the selected video
        viewModel.uploadUrls.setValue(new VodUploadUrlsFetcher(viewModel.repository, longValue, viewModel.repository.scope).asLiveData());
    }

}
