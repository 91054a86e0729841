/*
 * A click listener that sends FutureLoginActivity to one of two screens according to PrefsTool's
 * stored login flag, which is read on every click.
 */
package unnamed;

import android.view.View;

import com.dalvaren.core.tool.PrefsTool;
import com.dalvaren.sdk.FutureLoginActivity;

public final class StoredLoginStateListener
implements View.OnClickListener {
   /**
    * Only its showState is called; the activity is given once, at construction.
    */
   public final FutureLoginActivity activity;

   /**
    * The stored login flag decides the screen: Logined if the user is already signed in, otherwise
    * Login.
    */
   public final void onClick(View view) {
      if (PrefsTool.INSTANCE.isLogined()) {
         this.activity.showState(FutureLoginActivity.State.Logined);
      } else {
         this.activity.showState(FutureLoginActivity.State.Login);
      }

   }

   public StoredLoginStateListener(FutureLoginActivity activity) {
      super();
      this.activity = activity;
   }
}
