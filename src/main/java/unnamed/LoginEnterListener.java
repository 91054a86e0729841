/*
 * Click handler for entering after login. It calls onEnter on the login listener held by Singleton
 * when one is registered, then finishes the login activity whether or not a listener was found.
 */
package unnamed;

import android.view.View;

import com.dalvaren.sdk.FutureLoginActivity;
import com.dalvaren.sdk.FutureSDK;
import com.dalvaren.sdk.Singleton;

public final class LoginEnterListener
implements View.OnClickListener {
   public final FutureLoginActivity activity;

   public final void onClick(View view) {
      FutureSDK.LoginListener listener = Singleton.INSTANCE.getLoginListener();
      if (listener != null) {
         listener.onEnter();
      }

      this.activity.finish();
   }

   public LoginEnterListener(FutureLoginActivity activity) {
      super();
      this.activity = activity;
   }
}
