package app.ui.booking;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Assumes a two-column grid. Every later position takes one column.
 */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   // The first item spans both columns.
   @Override
   public int getSpanSize(int position) {
      return position == 0 ? 2 : 1;
   }
}
