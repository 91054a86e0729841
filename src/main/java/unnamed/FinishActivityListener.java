/*
 * Click handler that closes the login activity it holds, without calling the login listener that
 * LoginEnterListener notifies.
 */
package unnamed;

import android.view.View;

import com.dalvaren.sdk.FutureLoginActivity;

public final class FinishActivityListener
implements View.OnClickListener {
   public final FutureLoginActivity activity;

   public final void onClick(View view) {
      this.activity.finish();
   }

   public FinishActivityListener(FutureLoginActivity activity) {
      super();
      this.activity = activity;
   }
}
