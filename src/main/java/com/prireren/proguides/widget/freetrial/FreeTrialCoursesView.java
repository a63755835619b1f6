/*
 * Shows a horizontally scrolling list of courses under a title. The constructor inflates the
 * layout, checks for the list and title views, and attaches a CourseAdapter. setCourses later
 * hands a new list to the adapter and refreshes every row.
 */
package com.prireren.proguides.widget.freetrial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerHostBinding;
import app.subscription.ui.CourseAdapter;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Course;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FreeTrialCoursesView extends FrameLayout {

    /**
     * Created with the view and attached in the constructor. Its list starts empty and is replaced
     * only through setCourses.
     */
    public final CourseAdapter adapter = new CourseAdapter();
    public List<Course> courses = CollectionsKt.emptyList();
    public final RecyclerHostBinding binding;

    public final List<Course> getCourses() {
        return this.courses;
    }

    /**
     * The adapter receives the same list reference and redraws all rows through
     * notifyDataSetChanged, with no per-item diffing.
     */
    public final void setCourses(List<Course> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        this.courses = list;
        this.adapter.courses = list;
        this.adapter.notifyDataSetChanged();
    }

    public FreeTrialCoursesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        FrameLayout frameLayout = this;
        View inflate = from.inflate(R.layout.layout_free_trial_courses, frameLayout, false);
        addView(inflate);
        // i tracks the id being looked up, so the exception below names the first view missing
        // from the layout.
        int i = R.id.courses_rv;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.courses_rv);
        if (recyclerView != null) {
            i = R.id.title_txt;
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.title_txt);
            if (appCompatTextView != null) {
                RecyclerHostBinding recyclerHostBinding = new RecyclerHostBinding((ConstraintLayout) inflate, recyclerView, appCompatTextView);
                Intrinsics.checkNotNullExpressionValue(recyclerHostBinding, "inflate(LayoutInflater.from(context), this, true)");
                this.binding = recyclerHostBinding;
                CourseAdapter courseAdapter = this.adapter;
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed. Removing the item
                // animator stops rows from animating when the whole list is refreshed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
                recyclerView.setItemAnimator(null);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(courseAdapter);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
