/*
 * Inflates a search bar layout, rooted in a ConstraintLayout, into this FrameLayout and requires
 * its filter button, search text and search image to exist. All three are stored in a binding
 * object. Only the search text view is kept as a field and returned by getSearchBar; the filter
 * button and image are reachable only through the binding.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.LabelBinding;

import com.prireren.proguides.R;

public final class SearchView extends FrameLayout {
  public final LabelBinding binding;
  public final AppCompatTextView searchEt;

  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.layout_coaching_search_bar, this, false);
    addView(root);
    // Tracks the ID being looked up. The lookups run filter button, search text, then image, so
    // the exception at the end names the first one absent.
    int id;
    missingId: {
      id = R.id.filter_btn;
      AppCompatImageButton filterBtn = root.findViewById(R.id.filter_btn);
      if (filterBtn != null) {
        id = R.id.search_et;
        AppCompatTextView searchEt = root.findViewById(R.id.search_et);
        if (searchEt != null) {
          id = R.id.search_img;
          AppCompatImageView searchImg = root.findViewById(R.id.search_img);
          if (searchImg != null) {
            binding = new LabelBinding((ConstraintLayout) root, filterBtn, searchEt, searchImg);
            this.searchEt = searchEt;
            return;
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  public final AppCompatTextView getSearchBar() {
    return searchEt;
  }
}
