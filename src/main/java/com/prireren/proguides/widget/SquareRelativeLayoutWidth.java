package com.prireren.proguides.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class SquareRelativeLayoutWidth extends RelativeLayout {

  public SquareRelativeLayoutWidth(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Height follows width alone, so an exact width of 300px measures 300 by 300 whatever height the
   * parent offers.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width spec is used for both dimensions, so the layout stays square.
    int squareSpec = widthMeasureSpec;
    super.onMeasure(squareSpec, squareSpec);
  }
}
