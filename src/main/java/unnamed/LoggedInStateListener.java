package unnamed;

import android.view.View;

import com.dalvaren.sdk.FutureLoginActivity;

public final class LoggedInStateListener
implements View.OnClickListener {
   public final FutureLoginActivity activity;

   /**
    * Switches to the logged-in screen without checking the stored login flag, unlike
    * StoredLoginStateListener.
    */
   public final void onClick(View view) {
      this.activity.showState(FutureLoginActivity.State.Logined);
   }

   public LoggedInStateListener(FutureLoginActivity activity) {
      super();
      this.activity = activity;
   }
}
