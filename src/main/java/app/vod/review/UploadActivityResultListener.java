package app.vod.review;

import android.content.Intent;

import app.coach.remote.VodUploadUrlsFetcher;
import app.ui.booking.BookingQuery;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaViewModel;

/**
 * Handles the result of the video picker on the upload screen. A picked video is stored as
 * videoPath and starts a request for upload URLs for the current booking.
 */
public final class UploadActivityResultListener implements m.b.g.b_2 {

    public final BelvoNiaUploadActivity activity;

    public UploadActivityResultListener(BelvoNiaUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        BelvoNiaUploadActivity belvoNiaUploadActivity = activity;
        m.b.g.a activityResult = (m.b.g.a) obj;
        int i = BelvoNiaUploadActivity.initialValue;
        y.u.c.j.e(belvoNiaUploadActivity, "this$0");
        Intent intent = activityResult.b_4;
        // A result with no data intent leaves videoPath and uploadUrls unchanged.
        if (intent == null) {
            return;
        }
        belvoNiaUploadActivity.videoPath = String.valueOf(intent.getData());
        BelvoNiaViewModel viewModel = belvoNiaUploadActivity.getViewModel();
        BookingQuery bookingQuery = belvoNiaUploadActivity.bookingQuery;
        // bookingQuery must be set before a result arrives, or this throws.
        if (bookingQuery == null) {
            y.u.c.j.l("bookingQuery");
            throw null;
        }
        Long l = bookingQuery.booking.id;
        y.u.c.j.c(l);
        // The booking id is unboxed here, so a null id fails at this point.
        long longValue = l.longValue();
        // Request fresh upload URLs for the selected video
        viewModel.uploadUrls.setValue(new VodUploadUrlsFetcher(viewModel.repository, longValue, viewModel.repository.scope).asLiveData());
    }

}
