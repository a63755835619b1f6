/*
 * Lets the user pick a video and upload it before moving on, or send a replay code instead.
 * onCreate requires a BookingQuery extra, builds the panel binding, starts the help bottom sheet
 * collapsed and wires the buttons. The picked video comes back through videoPickerLauncher, and
 * the upload URLs arrive through the view model's urls LiveData, which UploadUrlsObserver watches.
 * videoPath and assetUrl hold the state of the running upload; cancelUpload clears them and
 * resetUploadViews restores the views shown before a pick.
 */
package com.prireren.proguides.ui.belvonia.upload;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.DetailPanelBinding;
import app.ui.booking.BookingQuery;
import app.vod.review.BottomSheetCollapseClickListener;
import app.vod.review.ReplayCodeClickListener;
import app.vod.review.SheetExpandClickListener;
import app.vod.review.TermsClickListener;
import app.vod.review.UploadActionClickListener;
import app.vod.review.UploadActivityResultListener;
import app.vod.review.UploadBottomSheetCallback;
import app.vod.review.UploadFinishClickListener;
import app.vod.review.UploadInjectingActivity;
import app.vod.review.UploadResultListener;
import app.vod.review.UploadStartClickListener;
import app.vod.review.UploadUrlsObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireren.proguides.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * First screen of sending a replay for a video review (started from the coaching sessions list
 * with BOOKING_QUERY). The user picks a video; the app fetches the upload URL
 * (GET student/requests/vod-reviews/upload-url) and PUTs the file there, refusing files over
 * 1000 MB, then goes on to the notes. A replay code can be sent instead.
 */
public final class BelvoNiaUploadActivity extends UploadInjectingActivity {
    public static int initialValue;

    /**
     * Resolved on the first getViewModel call and reused after that.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BelvoNiaViewModel.class),
            new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    /** The picked video comes back to UploadActivityResultListener, which asks for upload URLs. */
    public final ActivityResultLauncher<Intent> videoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadActivityResultListener(this));
    /** The later screens end the flow with 128 (sent) or OK; either closes this screen too. */
    public final ActivityResultLauncher<Intent> addNotesLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadResultListener(this));
    /**
     * All three launchers are registered in field initializers, which run before the activity
     * starts, as registerForActivityResult requires; this one shares UploadResultListener with
     * addNotesLauncher, so the replay code screen closes this one on the same results.
     */
    public final ActivityResultLauncher<Intent> replayCodeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadResultListener(this));

    public DetailPanelBinding binding;
    /**
     * Required: set from the BOOKING_QUERY extra in onCreate.
     */
    public BookingQuery bookingQuery;
    /** Path of the picked video; the upload reads the file from here. */
    public String videoPath;
    /** Where the uploaded video can be read once the PUT has finished. */
    public String assetUrl;
    /**
     * The picked file's name as shown; null until the pick handling sets it.
     */
    public String fileName;
    /**
     * Size in whole megabytes; null until the pick handling sets it.
     */
    public Long fileSizeMb;
    /**
     * Kept so the sheet callback and the expand and collapse listeners act on the same behavior.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;

    public final BelvoNiaViewModel getViewModel() {
        return (BelvoNiaViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_vod_review_upload, null, false);
        // Every view is found by id, and any missing one throws in requireView before
        // setContentView runs.
        DetailPanelBinding binding = new DetailPanelBinding((LinearLayout) root,
                (AppBarLayout) requireView(root, R.id.appbar_layout),
                (LinearLayout) requireView(root, R.id.bottom_sheet),
                requireView(root, R.id.divider),
                (AppCompatButton) requireView(root, R.id.cancel_btn),
                (AppCompatImageView) requireView(root, R.id.close_btn),
                (AppCompatButton) requireView(root, R.id.collapse_btn),
                (AppCompatTextView) requireView(root, R.id.help_title_txt),
                (AppCompatTextView) requireView(root, R.id.help_txt),
                (ConstraintLayout) requireView(root, R.id.content_layout),
                (AppCompatImageView) requireView(root, R.id.help_img),
                (AppCompatTextView) requireView(root, R.id.error_txt),
                (AppCompatTextView) requireView(root, R.id.file_name_txt),
                (AppCompatTextView) requireView(root, R.id.file_size_txt),
                (AppCompatImageView) requireView(root, R.id.upload_img),
                (AppCompatTextView) requireView(root, R.id.upload_title_txt),
                (AppCompatTextView) requireView(root, R.id.percent_txt),
                (LinearLayout) requireView(root, R.id.footer_layout),
                (AppCompatButton) requireView(root, R.id.upload_btn),
                (AppCompatTextView) requireView(root, R.id.replay_code_txt),
                (AppCompatTextView) requireView(root, R.id.subtitle_txt),
                (AppCompatTextView) requireView(root, R.id.terms_txt),
                (ConstraintLayout) requireView(root, R.id.toolbar),
                (CardView) requireView(root, R.id.upload_card),
                (ConstraintLayout) requireView(root, R.id.bottom_layout),
                (AppCompatImageView) requireView(root, R.id.video_img),
                (AppCompatTextView) requireView(root, R.id.title_txt),
                (Group) requireView(root, R.id.upload_group),
                (AppCompatImageView) requireView(root, R.id.sheet_close_img),
                (ProgressBar) requireView(root, R.id.progress_bar),
                (CardView) requireView(root, R.id.uploading_view));
        this.binding = binding;
        setContentView(root);

        Parcelable query = getIntent().getParcelableExtra("com.prireren.proguides.BOOKING_QUERY");
        // BOOKING_QUERY is required: checkNotNull throws if it is absent.
        Intrinsics.checkNotNull(query);
        this.bookingQuery = (BookingQuery) query;

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) binding.secondaryLayout);
        // The help panel starts collapsed, and the callback gets this activity so it can follow
        // the sheet's state changes.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.addBottomSheetCallback(new UploadBottomSheetCallback(this));
        this.bottomSheetBehavior = behavior;

        binding.imageView.setOnClickListener(new UploadFinishClickListener(this));
        // The help image expands the sheet, and secondaryButton and sheet_close_img each collapse
        // it through their own listener on the same behavior.
        requireView(root, R.id.help_img).setOnClickListener(new SheetExpandClickListener(behavior));
        binding.secondaryButton.setOnClickListener(new BottomSheetCollapseClickListener(behavior));
        requireView(root, R.id.sheet_close_img).setOnClickListener(new BottomSheetCollapseClickListener(behavior));
        // footerButton and the upload card share the same action, so tapping either one opens the
        // picker flow.
        binding.footerButton.setOnClickListener(new UploadActionClickListener(this));
        requireView(root, R.id.upload_card).setOnClickListener(new UploadActionClickListener(this));
        // primaryButton gets the start listener, which resetUploadViews hides again.
        binding.primaryButton.setOnClickListener(new UploadStartClickListener(this));
        requireView(root, R.id.replay_code_txt).setOnClickListener(new ReplayCodeClickListener(this));
        requireView(root, R.id.terms_txt).setOnClickListener(new TermsClickListener(this));

        // Observed with this activity as owner, so URL results are delivered only while it is
        // started and the observer is removed when it is destroyed.
        getViewModel().urls.observe(this, new UploadUrlsObserver(this));
    }

    /** Opens the system picker for a video file. */
    public final void onActionClicked() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The result reaches UploadActivityResultListener through the launcher rather than through
        // onActivityResult.
        this.videoPickerLauncher.launch(intent, null);
    }

    /**
     * Forgets the running upload: with no video and no asset URL its late result is ignored (a
     * success only moves on while assetUrl is set, a failure only shows while cancel is shown).
     */
    public final void cancelUpload() {
        this.videoPath = null;
        this.assetUrl = null;
    }

    /** Back to the state before a video was picked. */
    public final void resetUploadViews() {
        DetailPanelBinding binding = this.binding;
        // Hides cardView, the percent text and primaryButton, shows footerButton again, and sets
        // the progress to zero so the next pick starts from 0%.
        binding.cardView.setVisibility(View.GONE);
        binding.textView5.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.GONE);
        binding.footerButton.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.textView5.setText("0%");
    }

    /**
     * Throws with the resource name of the missing id, so a layout mismatch fails in onCreate.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so it applies to this exit: the screen below slides in from
        // the left and this one slides out to the right.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }
}
