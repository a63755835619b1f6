/*
 * Inflates the pro membership card layout into this FrameLayout and only verifies that its banner
 * image and title text views exist. If either is absent, it throws a NullPointerException with the
 * missing resource name. No view references are stored, so callers get no handle on the inflated
 * children.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.prireren.proguides.R;

public final class ProMemberDiscountView extends FrameLayout {
  public ProMemberDiscountView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.layout_pro_membership, this, false);
    addView(root);
    // The banner image is checked first, so if both views are missing the message names
    // banner_img.
    if (((AppCompatImageView) root.findViewById(R.id.banner_img)) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.banner_img)));
    }
    CardView proBannerContainer = (CardView) root;
    if (((AppCompatTextView) root.findViewById(R.id.title_txt)) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title_txt)));
    }
  }
}
