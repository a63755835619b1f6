/*
 * Builds one notification setting row: it reads a checked flag, a title and a description from XML
 * attributes, inflates the row layout into itself and copies those values into its text views and
 * switch. The values are applied once in the constructor, and nothing in this class pushes later
 * changes of the title, description or checked fields to the views.
 */
package com.prireren.proguides.widget.notification;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.core.AttrIds;

import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A <code>View</code> used for notification setting items.
 */
public final class NotificationSettingItemView extends RelativeLayout {

  public View mainView;
  public AppCompatTextView titleText;
  public AppCompatTextView descriptionText;
  public SwitchCompat switcher;

  public String title = "";
  public String description = "";
  public boolean checked = true;

  public NotificationSettingItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");

    // The indexes below are positions in AttrIds.attrsSecondary: 1 is the checked flag (true when
    // absent), 2 the title and 0 the description, and a missing string becomes an empty one.
    final TypedArray secondaryRef =
        context.obtainStyledAttributes(attrs, AttrIds.attrsSecondary, 0, 0);
    this.checked = secondaryRef.getBoolean(1, true);

    final String title = secondaryRef.getString(2);
    this.title = title != null ? title : "";

    final String description = secondaryRef.getString(0);
    this.description = description != null ? description : "";

    // Recycled only after every value is read, because the TypedArray may not be used once it is
    // recycled.
    secondaryRef.recycle();

    mainView = inflate(getContext(), R.layout.item_notification_setting, this);
    this.titleText = mainView.findViewById(R.id.title_txt);
    this.descriptionText = mainView.findViewById(R.id.description_text);
    this.setSwitcher(mainView.findViewById(R.id.notification_switch));

    titleText.setText(this.title);
    descriptionText.setText(this.description);
    this.getSwitcher().setChecked(checked);
  }

  public final SwitchCompat getSwitcher() {
    SwitchCompat switcher = this.switcher;
    if (switcher != null) {
      return switcher;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("switcher");
      throw null;
    }
  }

  public final void setSwitcher(SwitchCompat _switcher) {
    Intrinsics.checkNotNullParameter(_switcher, "<set-?>");
    this.switcher = _switcher;
  }
}
