/*
 * Click handler that turns the view model's current list of language strings into bottom-sheet
 * options and shows them under the "languages" key with the title "Select Language".
 */
package app.vod.review;

import android.view.View;

import app.ui.base.OptionsBottomSheetFragment;

import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class LanguagePickerClickListener implements View.OnClickListener {
  public final BelvoNiaPlayerDetailsActivity activity;

  @Override
  public final void onClick(View view) {
    BelvoNiaPlayerDetailsActivity activity = this.activity;
    // Languages not loaded yet are offered as an empty list.
    Iterable value = activity.getViewModel().languages.getValue();
    if (value == null) {
      value = CollectionsKt.emptyList();
    }
    // collectionSizeOrDefault presizes the list to the collection's size, falling back to 10 for
    // an Iterable that is not a Collection.
    ArrayList<OptionsBottomSheetFragment.Option2> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
    for (String language : (Iterable<String>) value) {
      options.add(new OptionsBottomSheetFragment.Option2(null, language, null, 4));
    }
    activity.showOptions("languages", "Select Language", options);
  }

  public LanguagePickerClickListener(BelvoNiaPlayerDetailsActivity belvoNiaPlayerDetailsActivity) {
    this.activity = belvoNiaPlayerDetailsActivity;
  }
}
