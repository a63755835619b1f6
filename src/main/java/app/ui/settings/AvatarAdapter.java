/*
 * Shows a paged list of avatars as circular thumbnails and reports taps to a listener.
 * PagingDataAdapter diffs incoming pages with DIFF_CALLBACK. onCreateViewHolder inflates each cell
 * into a SquareImageBinding, and onBindViewHolder loads the avatar's thumbnailImage through Coil.
 * Each view holder attaches an AvatarClickListener, which turns the tapped position back into an
 * Avatar and hands it to the listener field.
 */
package app.ui.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SquareImageBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Avatar;
import com.prireren.proguides.widget.SquareRelativeLayoutWidth;


import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.ImageLoader;
import android.view.LayoutInflater;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

public final class AvatarAdapter extends PagingDataAdapter<Avatar, RecyclerView.ViewHolder> {
  /**
   * Stays null until a caller assigns it. AvatarClickListener checks for null, so taps before
   * assignment do nothing.
   */
  public OnAvatarSelectedListener listener;

  /**
   * Items are matched by id, then their contents are compared with equals. An avatar that keeps
   * its id but changes a field is rebound in place rather than removed and inserted again.
   */
  public static final DiffUtil.ItemCallback<Avatar> DIFF_CALLBACK = new DiffUtil.ItemCallback() {
    @Override
    public final boolean areContentsTheSame(final Object o, final Object t1) {
      Avatar oldItem = (Avatar) o;
      Avatar newItem = (Avatar) t1;

      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(final Object o, final Object t1) {
      Avatar oldItem = (Avatar) o;
      Avatar newItem = (Avatar) t1;

      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.id == newItem.id;
    }
  };

  public AvatarAdapter() {
    super(DIFF_CALLBACK);
  }

  public interface OnAvatarSelectedListener {
    void onAvatarSelected(final Avatar avatar);
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    if (holder instanceof AvatarViewHolder) {
      // getItem returns null for a placeholder position whose page is not loaded yet.
      Avatar avatar = this.getItem(position);
      if (avatar == null) {
        // A placeholder slot gets a blank Avatar, so the request is built from whatever
        // thumbnailImage a new Avatar holds instead of being skipped.
        avatar = new Avatar();
      }

      AvatarViewHolder viewHolder = (AvatarViewHolder) holder;
      Intrinsics.checkNotNullParameter(avatar, "avatar");
      final ImageView imageView = viewHolder.binding.imageView;
      Intrinsics.checkNotNullExpressionValue(imageView, "");
      final String thumbnailImage = avatar.thumbnailImage;
      final Context context = imageView.getContext();
      Intrinsics.checkNotNullExpressionValue(context,
        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
      final ImageLoader imageLoader = Coil.imageLoader(context);
      final Context requestContext = imageView.getContext();
      Intrinsics.checkNotNullExpressionValue(requestContext, "context");
      final ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
      request.data(thumbnailImage);
      request.target(imageView);
      // Decodes at 180 by 180 pixels instead of the view's measured size, and the circle crop is
      // applied to that bitmap.
      request.size(180);
      request.transformations(new CircleCropTransformation());
      // enqueue returns at once; the image is set on imageView when loading finishes.
      imageLoader.enqueue(request.build());
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    // Inflates item_avatar without attaching it to parent, as RecyclerView requires, and builds
    // the binding by hand below.
    Intrinsics.checkNotNullParameter(parent, "parent"); final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar, parent, false);
    final AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.profile_img);
    // A layout without profile_img fails here with the resource name in the message, instead of
    // failing later on a null image view.
    if (imageView == null) {
      final String resourceName = view.getResources().getResourceName(R.id.profile_img);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root view is cast to SquareRelativeLayoutWidth, so item_avatar's root must be that
    // widget or creation throws ClassCastException.
    final SquareImageBinding binding = new SquareImageBinding((SquareRelativeLayoutWidth) view, imageView);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

    return new AvatarViewHolder(binding);
  }

  /**
   * Holds one cell's binding. The click listener is attached once at creation, not on every bind,
   * and reads the current position at click time.
   */
  public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final SquareImageBinding binding;

    public AvatarViewHolder(final SquareImageBinding binding) {
      super(binding.root);

      Intrinsics.checkNotNullParameter(AvatarAdapter.this, "this$0");
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
      binding.imageView.setOnClickListener(new AvatarClickListener(this, AvatarAdapter.this));
    }
  }
}
