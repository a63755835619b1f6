/*
 * Inflates the IAP item card layout into this FrameLayout and looks up its points, price and
 * saving text views in that order. The card root and those views are kept in a binding object and
 * in final fields that the getters return. Every lookup must succeed before any field is set. The
 * first missing view stops the constructor with a NullPointerException that names its resource.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.databinding.CardTextRowBinding;

import com.prireren.proguides.R;

public final class IAPItemView extends FrameLayout {
  public final CardTextRowBinding binding;
  public final CardView pointsContainer;
  public final AppCompatTextView pointsTxt;
  public final AppCompatTextView savingTxt;
  public final AppCompatTextView priceTxt;

  public IAPItemView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.layout_iap_item, this, false);
    addView(root);
    // Holds the ID of the lookup in progress, so the exception below names the first view that was
    // not found.
    int id;
    missingId: {
      // The layout root is itself the card. If it is not a CardView, this cast throws before any
      // lookup runs.
      CardView pointsContainer = (CardView) root;
      id = R.id.points_txt;
      AppCompatTextView pointsTxt = root.findViewById(R.id.points_txt);
      if (pointsTxt != null) {
        id = R.id.price_txt;
        AppCompatTextView priceTxt = root.findViewById(R.id.price_txt);
        if (priceTxt != null) {
          id = R.id.saving_txt;
          AppCompatTextView savingTxt = root.findViewById(R.id.saving_txt);
          if (savingTxt != null) {
            binding = new CardTextRowBinding((CardView) root, pointsContainer, pointsTxt, priceTxt, savingTxt);
            this.pointsContainer = pointsContainer;
            this.pointsTxt = pointsTxt;
            this.savingTxt = savingTxt;
            this.priceTxt = priceTxt;
            return;
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  public final CardView getContainerView() {
    return pointsContainer;
  }

  public final AppCompatTextView getPointsTxtView() {
    return pointsTxt;
  }

  public final AppCompatTextView getPriceTextView() {
    return priceTxt;
  }

  public final AppCompatTextView getSavingTextView() {
    return savingTxt;
  }
}
