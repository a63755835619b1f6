/*
 * Inflates a session card layout into this FrameLayout and requires its end button and elapsed
 * time text view. Both are kept in a binding object and in final fields returned by the getters.
 * If either lookup fails, the constructor throws a NullPointerException naming the missing
 * resource, and no field is assigned.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.databinding.ButtonCardBinding;

import com.prireren.proguides.R;

public final class SessionTimeElapsedView extends FrameLayout {
  public final ButtonCardBinding binding;
  public final AppCompatTextView timeElapsedTxt;
  public final AppCompatButton endBtn;

  public SessionTimeElapsedView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.layout_session_time_elasped, this, false);
    addView(root);
    // Holds the ID of the current lookup, end button first, so a missing time_elapsed_txt is
    // reported only after the button was found.
    int id;
    missingId: {
      id = R.id.end_btn;
      AppCompatButton endBtn = root.findViewById(R.id.end_btn);
      if (endBtn != null) {
        id = R.id.time_elapsed_txt;
        AppCompatTextView timeElapsedTxt = root.findViewById(R.id.time_elapsed_txt);
        if (timeElapsedTxt != null) {
          binding = new ButtonCardBinding((CardView) root, endBtn, timeElapsedTxt);
          this.timeElapsedTxt = timeElapsedTxt;
          this.endBtn = endBtn;
          return;
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  public final AppCompatButton getEndButton() {
    return endBtn;
  }

  public final AppCompatTextView getTimeElapsedTextView() {
    return timeElapsedTxt;
  }
}
