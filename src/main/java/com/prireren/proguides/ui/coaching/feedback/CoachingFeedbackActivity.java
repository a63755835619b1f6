/*
 * Collects a star rating and comment after a session. onCreate first stores the required request
 * id in CoachingFeedbackViewModel, then builds the binding from the inflated layout. When a coach
 * extra is present, it loads the coach's photo into a round avatar. It wires the close and submit
 * buttons and observes the view model's two events. lowRatingEvent shows a short toast and leaves
 * the form open, while submitEvent closes the screen.
 */
package com.prireren.proguides.ui.coaching.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.coaching.feedback.FeedbackActivityBase;
import app.coaching.feedback.FeedbackCloseListener;
import app.coaching.feedback.FeedbackSubmitListener;
import app.databinding.RatingFormBinding;
import app.ui.base.EventObserver;

import com.google.android.material.imageview.ShapeableImageView;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Asks for a star rating and a comment after a session ends. Needs the session request id under
 * REQUEST_ID; the coach, when passed, is shown above the stars.
 */
public final class CoachingFeedbackActivity extends FeedbackActivityBase {
    public static int classInit;

    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CoachingFeedbackViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public RatingFormBinding binding;

    public final CoachingFeedbackViewModel getViewModel() {
        return (CoachingFeedbackViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String requestId = getIntent().getStringExtra("com.prireren.proguides.REQUEST_ID");
        // Throws NullPointerException when REQUEST_ID is missing, before any view is built.
        Intrinsics.checkNotNull(requestId);
        // Set before the submit button is wired, so a submit always finds the request id.
        getViewModel().requestId = requestId;

        View root = getLayoutInflater().inflate(R.layout.activity_coaching_feedback, null, false);
        this.binding = new RatingFormBinding((RelativeLayout) root,
                (AppCompatImageView) requireView(root, R.id.close_btn),
                (AppCompatTextView) requireView(root, R.id.coach_feedback_txt),
                (MaterialRatingBar) requireView(root, R.id.rating_bar),
                requireView(root, R.id.rating_divider),
                (AppCompatEditText) requireView(root, R.id.comment_input),
                (ShapeableImageView) requireView(root, R.id.coach_feedback_img),
                (AppCompatButton) requireView(root, R.id.submit_btn),
                (RelativeLayout) requireView(root, R.id.rating_container));
        setContentView(root);

        Coach coach = getIntent().getParcelableExtra("com.prireren.proguides.COACH");
        // Without a coach extra, no image request is made and the avatar keeps what the layout
        // gives it.
        if (coach != null) {
            CoachData coachData = coach.coachData;
            CoachAdditional additional = coachData == null ? null : coachData.additional;
            // A null coachData, additional or photo anywhere in the chain leaves photo null.
            String photo = additional == null ? null : additional.photo;
            ShapeableImageView avatar = this.binding.shapeImage;
            Coil.imageLoader(avatar.getContext()).enqueue(new ImageRequest.Builder(avatar.getContext())
                    .data(photo == null ? "" : StringsKt.replace(photo, "http:", "https:", false))
                    .transformations(new CircleCropTransformation())
                    .target(avatar)
                    .build());
        }

        this.binding.imageView.setOnClickListener(new FeedbackCloseListener(this));
        this.binding.button.setOnClickListener(new FeedbackSubmitListener(this));

        CoachingFeedbackViewModel model = getViewModel();
        // Shown when submit is pressed with no star chosen; the form stays open for another try.
        model.lowRatingEvent.observe(this, new EventObserver<Unit>(unit -> {
            Toast.makeText(this, "Pick at least one star", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }));
        model.submitEvent.observe(this, new EventObserver<Unit>(unit -> {
            // Closes the form once the rating has been sent.
            finish();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Static and searches from root, because the binding is built before setContentView.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
