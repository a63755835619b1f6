/*
 * Pairs a RecyclerView with a ContentLoadingProgressBar under one FrameLayout root. show and hide
 * on that bar wait out a minimum delay and a minimum display time, so a short load may never show
 * it.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingListBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  public LoadingListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.list = list;
    this.progressBar = progressBar;
  }

}
