/*
 * Shows the "A"-variant explainer as a horizontally paged list of three fixed slides, with one
 * next button. onCreate reads the caller's flag, binds the layout and builds the list with its
 * adapter and snap helper. The button's listener gets this activity, so it can reach the binding,
 * the layout manager, the adapter and skipSubscription through its public fields.
 */
package com.prireren.proguides.ui.onboarding.deprecated;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GuidelineListBinding;
import app.ui.onboarding.deprecated.BaseSlidesOnboardingActivity;
import app.ui.onboarding.deprecated.Slide;
import app.ui.onboarding.deprecated.SlidesAdapter;
import app.ui.onboarding.deprecated.SlidesNextClickListener;

import com.prireren.proguides.R;

import java.util.Arrays;
import java.util.List;

/**
 * How-it-works slides of the variant "A" onboarding, one page at a time. Next on the last
 * slide goes to the plan screen, or just closes when skipSubscription is set by the caller.
 */
public final class OnBoardingSlidesActivity extends BaseSlidesOnboardingActivity {
    public static final String EXTRA_SKIP_SUBSCRIPTION = "com.prireren.proguides.SKIP_SUBSCRIPTION";

    public GuidelineListBinding binding;
    public LinearLayoutManager linearLayoutManager;
    public SlidesAdapter adapter;
    public boolean skipSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once in onCreate; when the caller omits the extra it defaults to false.
        this.skipSubscription = getIntent().getBooleanExtra(EXTRA_SKIP_SUBSCRIPTION, false);

        View root = getLayoutInflater().inflate(R.layout.activity_onboarding_slides, null, false);
        // The guideline is looked up without the required check, so it can be null in the binding;
        // the list and the next button must exist.
        this.binding = new GuidelineListBinding((ConstraintLayout) root,
                (Guideline) root.findViewById(R.id.guideline),
                (RecyclerView) requireView(root, R.id.slides_rv),
                (AppCompatButton) requireView(root, R.id.next_btn));
        setContentView(this.binding.root);

        // Each slide holds a title, body text and an animation asset file name; Arrays.asList
        // gives a fixed-size list.
        List<Slide> slides = Arrays.asList(
                new Slide("Learn from the pros", "Book a pro player of your game for a live coaching session.", "slide_coaching.json"),
                new Slide("Play together", "Your coach joins you in game and shows you what to change.", "slide_session.json"),
                new Slide("Track your progress", "Every session ends with a report card of what to work on next.", "slide_progress.json"));
        this.adapter = new SlidesAdapter(slides, false);
        // Horizontal and not reversed, so the first slide is at the left. It is kept in a field so
        // other code can ask it which slide is shown.
        this.linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        this.binding.list.setLayoutManager(this.linearLayoutManager);
        this.binding.list.setAdapter(this.adapter);
        // Pages snap, so the slide in view is always a whole one.
        new PagerSnapHelper().attachToRecyclerView(this.binding.list);

        this.binding.button.setOnClickListener(new SlidesNextClickListener(this));
    }

    /**
     * Fails in onCreate with the missing view's resource name, instead of a bare null later.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
