/*
 * Inflates the points card layout into this FrameLayout and checks that its points text view
 * exists. That view and the root card are kept in a binding object and in final fields returned by
 * the getters.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.databinding.TitleCardBinding;

import com.prireren.proguides.R;

public final class PointsView extends FrameLayout {
  public final TitleCardBinding binding;
  public final AppCompatTextView points;
  public final CardView pointsContainer;

  public PointsView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.content_points, this, false);
    addView(root);
    View view = root.findViewById(R.id.points);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.points)));
    }
    // The root is the card itself, which is why the binding gets the same CardView as both root
    // and container.
    CardView pointsContainer = (CardView) root;
    AppCompatTextView points = (AppCompatTextView) view;
    binding = new TitleCardBinding(pointsContainer, points, pointsContainer);
    this.points = points;
    this.pointsContainer = pointsContainer;
  }

  public final CardView getContainer() {
    return pointsContainer;
  }

  public final AppCompatTextView getPointsTextView() {
    return points;
  }
}
