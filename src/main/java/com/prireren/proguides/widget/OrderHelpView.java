/*
 * Inflates a help card layout into this FrameLayout and exposes its one contact_us_btn text view
 * through a binding object, a final field and a getter.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.SingleTextBinding;

import com.prireren.proguides.R;

public final class OrderHelpView extends FrameLayout {
  public final SingleTextBinding binding;
  public final AppCompatTextView contactUsBtn;

  public OrderHelpView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.layout_report_card_help, this, false);
    addView(root);
    View view = root.findViewById(R.id.contact_us_btn);
    // A missing view stops construction with a NullPointerException naming the resource, so the
    // fields below are never left unset.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.contact_us_btn)));
    }
    AppCompatTextView contactUsBtn = (AppCompatTextView) view;
    // The layout root must be a LinearLayout for this cast.
    binding = new SingleTextBinding((LinearLayout) root, contactUsBtn);
    this.contactUsBtn = contactUsBtn;
  }

  public final AppCompatTextView getContactUsBtn() {
    return contactUsBtn;
  }
}
