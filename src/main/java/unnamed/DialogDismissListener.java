/*
 * Click handler that closes the given dialog without calling either listener adapter callback,
 * unlike the confirm and cancel handlers.
 */
package unnamed;

import android.view.View;

import com.dalvaren.sdk.dialog.FutureDialog;

public final class DialogDismissListener
implements View.OnClickListener {
   public final FutureDialog dialog;

   public final void onClick(View view) {
      this.dialog.dismiss();
   }

   public DialogDismissListener(FutureDialog dialog) {
      super();
      this.dialog = dialog;
   }
}
