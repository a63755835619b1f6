/*
 * Holds a ConstraintLayout root with title and subtitle texts, a menu button and a RecyclerView.
 * Three other ConstraintLayout arguments, appBarLayout, toolbar and graph, are taken and dropped.
 * All four ConstraintLayout parameters share one type, so only position tells the root apart from
 * the rest.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final RecyclerView list;

  public ToolbarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleView,
      @NonNull ConstraintLayout appBarLayout, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatImageButton menuButton, @NonNull ConstraintLayout graph,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.menuButton = menuButton;
    this.list = list;
  }

  /** The layout's root, as the filters fragment returns it from onCreateView. */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
