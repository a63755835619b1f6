/*
 * RecyclerView adapter that lists a course's chapters. Each row holds a numbered title and a
 * horizontal nested list of that chapter's segments. Segment taps travel upward:
 * SegmentListAdapter reports the segment's position and the segment to the row's
 * ChapterViewHolder. The holder adds the Chapter at its own adapter position and passes all three
 * to the SegmentListener set on this adapter. courseId goes unchanged into every nested adapter.
 */
package app.course.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitledListBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.Chapter;
import com.prireren.proguides.networking.response.Segment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final long courseId;
    public final List<Chapter> chapters;
    /**
     * Assigned from outside and null until then; while it is null, segment taps are dropped.
     */
    public SegmentListener listener;

    public interface SegmentListener {
        void onSegmentClicked(int i, Chapter chapter, Segment segment);
    }

    public ChapterAdapter(List<Chapter> list, long j) {
        Intrinsics.checkNotNullParameter(list, "chapters");
        this.chapters = list;
        this.courseId = j;
    }

    @Override
    public int getItemCount() {
        return this.chapters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder a0, int i) {
        Intrinsics.checkNotNullParameter(a0, "holder");
        // onCreateViewHolder creates only ChapterViewHolder rows, so this check passes for every
        // row this adapter builds.
        if (a0 instanceof ChapterViewHolder) {
            ChapterViewHolder chapterViewHolder = (ChapterViewHolder) a0;
            Chapter chapter = this.chapters.get(i);
            Intrinsics.checkNotNullParameter(chapter, "chapter");
            // The number is the row's adapter position plus one. For example, the third chapter
            // reads "3. " followed by its title.
            chapterViewHolder.binding.textView.setText(chapterViewHolder.getBindingAdapterPosition() + 1 + ". " + chapter.title);
            // A new nested adapter is built on every bind, so a recycled row drops its old segment
            // list and listener instead of reusing them.
            SegmentListAdapter segmentListAdapter = new SegmentListAdapter(chapter.segments, ChapterAdapter.this.courseId);
            Context context = chapterViewHolder.itemView.getContext();
            // Orientation 0 is horizontal, and false keeps the normal item order rather than a
            // reversed one.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
            chapterViewHolder.binding.recyclerView.setItemAnimator(null);
            chapterViewHolder.binding.recyclerView.setLayoutManager(linearLayoutManager);
            chapterViewHolder.binding.recyclerView.setAdapter(segmentListAdapter);
            Intrinsics.checkNotNullParameter(chapterViewHolder, "videoClickListener");
            segmentListAdapter.listener = chapterViewHolder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent"); View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chapter, viewGroup, false);

        // i2 records which lookup is in progress, so the exception below names the first missing
        // view, the title before the list.
        int i2 = R.id.chapter_title_txt;
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.chapter_title_txt);
        if (appCompatTextView != null) {
            i2 = R.id.segment_rv;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.segment_rv);
            if (recyclerView != null) {
                TitledListBinding titledListBinding = new TitledListBinding((LinearLayout) inflate, appCompatTextView, recyclerView);
                Intrinsics.checkNotNullExpressionValue(titledListBinding, "inflate(layoutInflater, parent, false)");
                return new ChapterViewHolder(titledListBinding);
            }
        }
        // This line is reached only when the inflated layout lacks the title or the list. The
        // message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final class ChapterViewHolder extends RecyclerView.ViewHolder implements SegmentListAdapter.SegmentClickListener {
        public final TitledListBinding binding;

        public ChapterViewHolder(TitledListBinding titledListBinding) {
            super(titledListBinding.root);
            Intrinsics.checkNotNullParameter(ChapterAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(titledListBinding, "binding");
            this.binding = titledListBinding;
        }

        @Override
        public void onSegmentClick(int i, Segment segment) {
            Intrinsics.checkNotNullParameter(segment, "segment");
            // The listener is read at tap time, so a listener set after binding still receives
            // clicks.
            SegmentListener segmentListener = ChapterAdapter.this.listener;
            if (segmentListener != null) {
                // i is the segment's position inside the nested list. The chapter is looked up
                // from this row's own binding position.
                segmentListener.onSegmentClicked(i, ChapterAdapter.this.chapters.get(getBindingAdapterPosition()), segment);
            }
        }
    }
}
