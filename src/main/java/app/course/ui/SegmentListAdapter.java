/*
 * Shows segments as RecyclerView rows with a title and a thumbnail, and marks one of them, chosen
 * by id, as selected. onCreateViewHolder inflates item_segment and binds its two views, and each
 * holder attaches a thumbnail click listener once. onBindViewHolder fills each row and sets its
 * dimming and border from the segment's progress status and the selected id. selectedSegmentId is
 * final, so a changed selection needs a new adapter.
 */
package app.course.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSegmentBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.Segment;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Segment> segments;
    /**
     * A row whose segment has this id is never dimmed and gets the -1 border colour.
     */
    public final long selectedSegmentId;
    public SegmentClickListener listener;

    public final class SegmentViewHolder extends RecyclerView.ViewHolder {
        public final ItemSegmentBinding binding;

        public SegmentViewHolder(ItemSegmentBinding itemSegmentBinding) {
            super(itemSegmentBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemSegmentBinding, "binding");
            this.binding = itemSegmentBinding;
            // Uses the top-level app.course.ui.SegmentClickListener class, not the nested
            // interface of the same name, and hands it this holder and the adapter. It is attached
            // once per holder, not on each bind.
            itemSegmentBinding.segmentVideoImg.setOnClickListener(new app.course.ui.SegmentClickListener(this, SegmentListAdapter.this));
        }
    }

    public SegmentListAdapter(List<Segment> list, long j) {
        Intrinsics.checkNotNullParameter(list, "segments");
        this.segments = list;
        this.selectedSegmentId = j;
    }

    @Override
    public int getItemCount() {
        return this.segments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean selected;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other type are left untouched.
        if (viewHolder instanceof SegmentViewHolder) {
            SegmentViewHolder segmentViewHolder = (SegmentViewHolder) viewHolder;
            Segment segment = this.segments.get(i);
            Intrinsics.checkNotNullParameter(segment, "segment");
            segmentViewHolder.binding.segmentTitleTxt.setText(segment.title);
            ShapeableImageView shapeableImageView = segmentViewHolder.binding.segmentVideoImg;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.segmentVideoImg");
            // The thumbnail string is parsed to a Uri and requested at size 256 through Coil's
            // shared image loader, targeting the row's image view. enqueue returns at once and the
            // image arrives later.
            Uri uri = Uri.parse(segment.data.getThumbnailImage());
            Context context = shapeableImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context,
                    "fun ImageView.load(\n    uri: Uri?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context context2 = shapeableImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
            requestBuilder.data(uri);
            requestBuilder.target(shapeableImageView);
            requestBuilder.size(256);
            imageLoader.enqueue(requestBuilder.build());
            // Segments not started yet are dimmed, except the selected one
            if (Intrinsics.areEqual((Object) segment.segmentProgress.completionStatus, (Object) "completed") || Intrinsics.areEqual((Object) segment.segmentProgress.completionStatus, (Object) "watching") || this.selectedSegmentId == segment.id) {
                segmentViewHolder.binding.segmentVideoImg.setAlpha(1.0f);
            } else {
                segmentViewHolder.binding.segmentVideoImg.setAlpha(0.2f);
            }
            ShapeableImageView shapeableImageView2 = segmentViewHolder.binding.segmentVideoImg;
            if (this.selectedSegmentId == segment.id) {
                selected = true;
            } else {
                selected = false;
            }
            // The selected row gets colour -1, which is opaque white as an ARGB int, and every
            // other row gets 0, which is fully transparent. Because both branches set a colour, a
            // recycled view never keeps an old border.
            if (selected) {
                shapeableImageView2.setStrokeColor(ColorStateList.valueOf(-1));
            } else {
                shapeableImageView2.setStrokeColor(ColorStateList.valueOf(0));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent"); View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_segment, viewGroup, false);
        // i2 records which view id is being looked up, so the exception names whichever of the two
        // is missing from the layout.
        int i2 = R.id.segment_title_txt;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.segment_title_txt);
        if (appCompatTextView != null) {
            i2 = R.id.segment_video_img;
            ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(R.id.segment_video_img);
            if (shapeableImageView != null) {
                ItemSegmentBinding itemSegmentBinding = new ItemSegmentBinding((ConstraintLayout) view, appCompatTextView, shapeableImageView);
                Intrinsics.checkNotNullExpressionValue(itemSegmentBinding, "inflate(layoutInflater, parent, false)");
                return new SegmentViewHolder(itemSegmentBinding);
            }
        }
        // Reached only when a required view is missing; the message ends with the resource name of
        // the id held in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public interface SegmentClickListener {
        void onSegmentClick(int i, Segment segment);
    }
}
