/*
 * Inflates an order details layout, rooted in a LinearLayout, into this FrameLayout. It checks the
 * game, order date, order number, points and type text views and a total container, one at a time.
 * On success they are stored in a binding object and in final fields served by the getters. On the
 * first missing view the constructor throws a NullPointerException naming that view's resource.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.TextColumnBinding;

import com.prireren.proguides.R;

public final class OrderDetailsView extends FrameLayout {
  public final TextColumnBinding binding;
  public final AppCompatTextView orderDateTxt;
  public final AppCompatTextView orderNumberTxt;
  public final AppCompatTextView typeTxt;
  public final AppCompatTextView gameTxt;
  public final AppCompatTextView pointsTxt;
  public final LinearLayout totalContainer;

  public OrderDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.layout_order_details, this, false);
    addView(root);
    // Set before each lookup to the ID being searched, so the single throw at the end reports
    // exactly which view was absent. For example, it reports order_number_txt if the game and date
    // views were found but that one was not.
    int id;
    missingId: {
      id = R.id.game_txt;
      AppCompatTextView gameTxt = root.findViewById(R.id.game_txt);
      if (gameTxt != null) {
        id = R.id.order_date_txt;
        AppCompatTextView orderDateTxt = root.findViewById(R.id.order_date_txt);
        if (orderDateTxt != null) {
          id = R.id.order_number_txt;
          AppCompatTextView orderNumberTxt = root.findViewById(R.id.order_number_txt);
          if (orderNumberTxt != null) {
            id = R.id.points_txt;
            AppCompatTextView pointsTxt = root.findViewById(R.id.points_txt);
            if (pointsTxt != null) {
              id = R.id.total_container;
              LinearLayout totalContainer = root.findViewById(R.id.total_container);
              if (totalContainer != null) {
                id = R.id.type_txt;
                AppCompatTextView typeTxt = root.findViewById(R.id.type_txt);
                if (typeTxt != null) {
                  // The root is cast to LinearLayout only here, after all six lookups have
                  // succeeded. A different root type would throw ClassCastException at this point.
                  binding = new TextColumnBinding((LinearLayout) root, gameTxt, orderDateTxt, orderNumberTxt, pointsTxt, totalContainer, typeTxt);
                  this.orderDateTxt = orderDateTxt;
                  this.orderNumberTxt = orderNumberTxt;
                  this.typeTxt = typeTxt;
                  this.gameTxt = gameTxt;
                  this.pointsTxt = pointsTxt;
                  this.totalContainer = totalContainer;
                  return;
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  public final AppCompatTextView getGameTextView() {
    return gameTxt;
  }

  public final AppCompatTextView getOrderDateTextView() {
    return orderDateTxt;
  }

  public final AppCompatTextView getOrderNumberTextView() {
    return orderNumberTxt;
  }

  public final LinearLayout getTotalContainer() {
    return totalContainer;
  }

  /**
   * The total is read from the points_txt view, not from a view of its own.
   */
  public final AppCompatTextView getTotalTextView() {
    return pointsTxt;
  }

  public final AppCompatTextView getTypeTxtView() {
    return typeTxt;
  }
}
