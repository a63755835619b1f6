/*
 * Callback pair for a dialog's confirm and dismiss actions.
 */
package app.ui.base;

public interface DialogActionListener {
   void onConfirm();

   void onDismiss();
}
