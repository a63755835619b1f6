/*
 * Holds a LinearLayout root with a title text, a count text and a RecyclerView, each passed in
 * already resolved. Nothing here keeps the count text in step with the list.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final RecyclerView list;

  public SectionListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView countView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.countView = countView;
    this.list = list;
  }

}
