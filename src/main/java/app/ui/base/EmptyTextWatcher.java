/*
 * Abstract text watcher whose afterTextChanged and beforeTextChanged only reject a null text
 * argument, so subclasses need implement just onTextChanged.
 */
package app.ui.base;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class EmptyTextWatcher implements TextWatcher {
   @Override
   public void afterTextChanged(Editable s) {
      Intrinsics.checkNotNullParameter(s, "s");
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      Intrinsics.checkNotNullParameter(s, "s");
   }
}
