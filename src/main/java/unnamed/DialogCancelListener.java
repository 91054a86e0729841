/*
 * Click handler for a dialog's cancel button. It calls onCancel on the dialog's listener adapter
 * when one is set, then dismisses the dialog in either case.
 */
package unnamed;

import android.view.View;

import com.dalvaren.sdk.dialog.FutureDialog;

public final class DialogCancelListener
implements View.OnClickListener {
   public final FutureDialog dialog;

   public final void onClick(View view) {
      FutureDialog.OnButtonListenerAdapter listenerAdapter = this.dialog.getListenerAdapter();
      if (listenerAdapter != null) {
         listenerAdapter.onCancel();
      }

      this.dialog.dismiss();
   }

   public DialogCancelListener(FutureDialog dialog) {
      super();
      this.dialog = dialog;
   }
}
