package app.vod.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.model2.NetworkData;
import app.coach.remote.CoachRepository;
import app.coach.remote.BelvoNiaRequestFetcher;
import app.model.UserAccount;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.request.belvonia.AttachmentMetadata;
import com.prireren.proguides.networking.request.belvonia.BelvoNiaAttachment;
import com.prireren.proguides.networking.request.belvonia.BelvoNiaRequest;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaChampionData;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaRequestResponse;
import com.prireren.proguides.ui.point.PointStoreActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.json.JSONObject;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.collections.CollectionsKt;

/**
 * Submits the review request only when the user's points cover the cost; otherwise it opens the
 * point store instead.
 */
public final class SubmitReviewClickListener implements View.OnClickListener {
  public final BelvoNiaConfirmationActivity activity;

  @Override
  public final void onClick(View view) {
    BelvoNiaConfirmationActivity activity = this.activity;
    UserAccount userAccount = activity.getViewModel().account.getValue();
    // A null account counts as 0 points. The difference must not be negative, so 100 points
    // against a cost of 100 submits the request.
    if (((userAccount != null) ? userAccount.points : 0) - activity.getBelvoNiaManager().cost >= 0) {
      String game = activity.videoInformation.bookingQuery.game.gameKey;
      // Any exception from building or sending the tracking event is swallowed, so tracking never
      // blocks the submission.
      try {
        JSONObject json = new JSONObject();
        json.put("game_type", game);
        Amplitude.getInstance().logEvent("Submit VOD Review", json);
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Bundle bundle = new Bundle();
        bundle.putString("game_type", game);
        analytics.logEvent("Submit VOD Review", bundle);
      } catch (Exception unused) {
        // Analytics errors are ignored.
      }
      activity.showLoadingDialog();
      VodVideoInfo vodVideoInfo = activity.videoInformation;
      String title = vodVideoInfo.title;
      BelvoNiaAttachment attachment;
      // Without a title, the attachment carries the url, label and time range. With a title, it
      // carries only the title and notes.
      if (title == null) {
        String url = vodVideoInfo.url;
        String label = vodVideoInfo.label;
        // A null start or end time is sent as "0". startTime carries the file size in MB
        // (UploadRequestObserver) and goes out as bytes in file_size; endTime is the duration in
        // ms and goes out in seconds as video_duration.
        Long startTime = vodVideoInfo.startTime;
        String start = String.valueOf((startTime != null ? startTime.longValue() : 0L) * 1000000);
        Long endTime = activity.videoInformation.endTime;
        String end = String.valueOf((endTime != null ? endTime.longValue() : 0L) / 1000);
        AttachmentMetadata attachmentMetadata = new AttachmentMetadata(label, start, end);
        attachment = new BelvoNiaAttachment(url, attachmentMetadata, null, activity.notes);
      } else {
        attachment = new BelvoNiaAttachment(null, null, title, activity.notes);
      }
      BelvoNiaConfirmationViewModel viewModel = activity.getViewModel();
      long bookingId = activity.videoInformation.bookingQuery.game.gameId;
      String summonerName = activity.summonerName;
      BelvoNiaChampionData champion = activity.champion;
      List attachments = CollectionsKt.listOf(attachment);
      String language = activity.language;
      BelvoNiaRequest request = new BelvoNiaRequest(bookingId, "async-vod-review", summonerName, champion, attachments, language, "NEW_PRICING");
      MutableLiveData<NetworkData<BelvoNiaRequestResponse>> liveData = viewModel.belvoNiaResponse;
      CoachRepository repository = viewModel.repository;
      BelvoNiaRequestFetcher belvoNiaRequestFetcher = new BelvoNiaRequestFetcher(repository, request, repository.scope);
      // The fetch result is published through belvoNiaResponse for its observers. setValue needs
      // the main thread, which onClick runs on.
      liveData.setValue(belvoNiaRequestFetcher.fetch());
    } else {
      // Not enough points: send the user to the point store.
      Intent intent = new Intent(activity, PointStoreActivity.class);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
  }

  public SubmitReviewClickListener(BelvoNiaConfirmationActivity belvoNiaConfirmationActivity) {
    this.activity = belvoNiaConfirmationActivity;
  }
}
