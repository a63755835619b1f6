/*
 * A NestedScrollView that can be locked: while scrollEnabled is false it neither intercepts its
 * children's touches nor accepts the down event that starts a drag.
 */
package com.prireren.proguides.widget.hauler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class LockableNestedScrollView extends NestedScrollView {

  public boolean scrollEnabled = true;

  public LockableNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return scrollEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    Intrinsics.checkNotNullParameter(ev, "ev");
    // Only the down event is gated, so a gesture begun while enabled keeps scrolling to its end
    // even if the flag turns false mid-gesture.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      return scrollEnabled && super.onTouchEvent(ev);
    }
    return super.onTouchEvent(ev);
  }

  public final void setScrollEnabled(boolean enabled) {
    this.scrollEnabled = enabled;
  }
}
