/*
 * RecyclerView adapter that shows each Slide as a page with a Lottie animation and text.
 * onCreateViewHolder inflates the item layout and wraps its four views in a binding, failing fast
 * if any is absent; onBindViewHolder copies one slide into that binding. The compact flag decides
 * which text view carries the slide title.
 */
package app.ui.onboarding.deprecated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AnimatedStatusBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SlidesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean compact;
    /**
     * Kept by reference and sized on every getItemCount call, so changes to the list show only
     * after the owner notifies the adapter.
     */
    public final List<Slide> slides;

    /**
     * Keeps the binding so binding a row reaches its views without lookups.
     */
    public final class SlideViewHolder extends RecyclerView.ViewHolder {
        public final AnimatedStatusBinding binding;

        public SlideViewHolder(AnimatedStatusBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public SlidesAdapter(List<Slide> list, boolean compact) {
        Intrinsics.checkNotNullParameter(list, "slides");
        this.slides = list;
        this.compact = compact;
    }

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Other holder types are skipped; this adapter only ever creates SlideViewHolder.
        if (holder instanceof SlideViewHolder) {
            SlideViewHolder slideViewHolder = (SlideViewHolder) holder;
            Slide slide = this.slides.get(position);
            Intrinsics.checkNotNullParameter(slide, "slide");
            // With a String, Lottie's setAnimation loads the animation of that name from the app's
            // assets.
            slideViewHolder.binding.animationView.setAnimation(slide.animation);
            // In compact mode the title moves to the header text.
            slideViewHolder.binding.messageText.setText(!this.compact ? slide.title : "");
            slideViewHolder.binding.actionText.setText(slide.text);
            // E.g. compact = true: messageText gets "" and headerText the title; compact = false:
            // messageText gets the title and headerText is left untouched.
            if (this.compact) {
                slideViewHolder.binding.headerText.setText(slide.title);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_how_it_works, viewGroup, false);
        // missingId is advanced before each lookup, so a null result leaves it naming the view
        // that failed.
        int missingId = R.id.how_far_txt;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.how_far_txt);
        if (appCompatTextView != null) {
            missingId = R.id.how_it_works_animation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.how_it_works_animation);
            if (lottieAnimationView != null) {
                missingId = R.id.how_it_works_title_txt;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.how_it_works_title_txt);
                if (appCompatTextView2 != null) {
                    missingId = R.id.how_it_works_txt;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.how_it_works_txt);
                    if (appCompatTextView3 != null) {
                        // The binding is built only when all four views exist; its root is the
                        // inflated view cast to ConstraintLayout.
                        AnimatedStatusBinding animatedStatusBinding = new AnimatedStatusBinding((ConstraintLayout) view, appCompatTextView, lottieAnimationView, appCompatTextView2, appCompatTextView3);
                        Intrinsics.checkNotNullExpressionValue(animatedStatusBinding, "inflate(layoutInflater, parent, false)");
                        return new SlideViewHolder(animatedStatusBinding);
                    }
                }
            }
        }
        // E.g. if how_it_works_animation is absent, missingId holds its id and the exception
        // message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
