/*
 * Inflates the pro banner card into this FrameLayout and checks that its arrow image, banner image
 * and title text exist. All of them are stored in a binding object. Only the root card is kept as
 * a field and returned by the getter; the images and title are reachable only through the binding.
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

import app.databinding.CardOnlyBinding;

import com.prireren.proguides.R;

public final class JoinProBannerView extends FrameLayout {
  public final CardOnlyBinding binding;
  public final CardView proBannerContainer;

  public JoinProBannerView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.content_pro_banner_view, this, false);
    addView(root);
    int id;
    missingId: {
      id = R.id.arrow_img;
      AppCompatImageView arrowImg = root.findViewById(R.id.arrow_img);
      if (arrowImg != null) {
        id = R.id.banner_img;
        AppCompatImageView bannerImg = root.findViewById(R.id.banner_img);
        if (bannerImg != null) {
          // The root serves as the container, so the binding below receives the same CardView
          // twice, as root and as container.
          CardView proBannerContainer = (CardView) root;
          id = R.id.title_txt;
          AppCompatTextView titleTxt = root.findViewById(R.id.title_txt);
          if (titleTxt != null) {
            binding = new CardOnlyBinding(proBannerContainer, arrowImg, bannerImg, proBannerContainer, titleTxt);
            this.proBannerContainer = proBannerContainer;
            return;
          }
        }
      }
    }
    // Reached only when a lookup returned null, while id still holds that view's resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  public final CardView getProBannerView() {
    return proBannerContainer;
  }
}
