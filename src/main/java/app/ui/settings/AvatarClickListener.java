/*
 * Turns a tap on an avatar cell into the Avatar at that cell's current adapter position and passes
 * it to the adapter's selection listener. A tap on a cell that is being removed or is not yet laid
 * out reports NO_POSITION and is dropped.
 */
package app.ui.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.db.Avatar;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarClickListener implements View.OnClickListener {
  public final AvatarAdapter.AvatarViewHolder holder;
  public final AvatarAdapter adapter;

  public AvatarClickListener(final AvatarAdapter.AvatarViewHolder holder, final AvatarAdapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(final View view) {
    final AvatarAdapter.AvatarViewHolder holder = this.holder;
    final AvatarAdapter adapter = this.adapter;

    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(adapter, "this$1");

    final int adapterPosition = holder.getBindingAdapterPosition();

    if (adapterPosition != RecyclerView.NO_POSITION) {
      final AvatarAdapter.OnAvatarSelectedListener listener = adapter.listener;
      if (listener != null) {
        // peek reads an already loaded item without triggering a page load, unlike getItem.
        final Avatar item = adapter.peek(holder.getBindingAdapterPosition());
        // Fall back to an empty avatar when the item is not loaded yet
        listener.onAvatarSelected(item == null ? new Avatar() : item);
      }
    }
  }
}
