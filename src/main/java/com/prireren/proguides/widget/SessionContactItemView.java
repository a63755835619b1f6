/*
 * Inflates a form row layout into this FrameLayout and requires its divider, edit text, error
 * text, select text and title text views. These are stored in a binding object and in final
 * fields. It then reads three styled attributes from the XML that declares the view: the title, a
 * hint shared by the edit and select views, and a flag that chooses which of the two is shown.
 * Attributes are read only after every lookup succeeds; a missing view throws a
 * NullPointerException naming it before that point.
 */
package com.prireren.proguides.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.AttrIds;
import app.databinding.FooterFormBinding;

import com.prireren.proguides.R;

public final class SessionContactItemView extends FrameLayout {
  public final FooterFormBinding binding;
  public final AppCompatTextView titleTxt;
  public final AppCompatEditText editText;
  public final AppCompatTextView selectTxt;
  public final AppCompatTextView errorTxt;
  public final View divider;

  public SessionContactItemView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View root = LayoutInflater.from(context).inflate(R.layout.layout_session_contact_item, this, false);
    addView(root);
    int id;
    missingId: {
      id = R.id.divider;
      View divider = root.findViewById(R.id.divider);
      if (divider != null) {
        id = R.id.edit_text;
        AppCompatEditText editText = root.findViewById(R.id.edit_text);
        if (editText != null) {
          id = R.id.error_txt;
          AppCompatTextView errorTxt = root.findViewById(R.id.error_txt);
          if (errorTxt != null) {
            id = R.id.select_txt;
            AppCompatTextView selectTxt = root.findViewById(R.id.select_txt);
            if (selectTxt != null) {
              id = R.id.title_txt;
              AppCompatTextView titleTxt = root.findViewById(R.id.title_txt);
              if (titleTxt != null) {
                binding = new FooterFormBinding((LinearLayout) root, divider, editText, errorTxt, selectTxt, titleTxt);
                this.titleTxt = titleTxt;
                this.editText = editText;
                this.selectTxt = selectTxt;
                this.errorTxt = errorTxt;
                this.divider = divider;
                // Attribute 0 is the editable flag, 1 the hint and 2 the title.
                TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.attrsTertiary);
                // Defaults to false, so a declaration without the flag shows the select view
                // instead of the edit text.
                boolean isEditable = typedArray.getBoolean(0, false);
                String string = typedArray.getString(2);
                // Missing title or hint attributes become empty strings, so an undeclared title or
                // hint replaces the layout's own text with an empty one.
                if (string == null) {
                  string = "";
                }
                String string2 = typedArray.getString(1);
                if (string2 == null) {
                  string2 = "";
                }
                // The array is recycled once all three values are copied out, before any view is
                // touched.
                typedArray.recycle();
                this.titleTxt.setText(string);
                this.editText.setHint(string2);
                this.selectTxt.setHint(string2);
                // One of the two input views ends up VISIBLE and the other GONE: when not editable
                // the select view shows, and when editable the edit text shows.
                if (!isEditable) {
                  this.editText.setVisibility(8);
                  this.selectTxt.setVisibility(0);
                  return;
                } else {
                  this.editText.setVisibility(0);
                  this.selectTxt.setVisibility(8);
                  // Resource ID 0 means no drawable, so this removes all four compound drawables
                  // from the edit text, but only in the editable case.
                  this.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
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

  public final View getDivider() {
    return divider;
  }

  public final AppCompatEditText getEditTextView() {
    return editText;
  }

  public final AppCompatTextView getErrorTextView() {
    return errorTxt;
  }

  public final AppCompatTextView getSelectTextView() {
    return selectTxt;
  }

  public final AppCompatTextView getTitleTextView() {
    return titleTxt;
  }
}
