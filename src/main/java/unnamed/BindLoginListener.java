/*
 * Click handler that switches the given login activity to its BindLogin state through showState,
 * ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.dalvaren.sdk.FutureLoginActivity;

public final class BindLoginListener
implements View.OnClickListener {
   public final FutureLoginActivity activity;

   public final void onClick(View view) {
      this.activity.showState(FutureLoginActivity.State.BindLogin);
   }

   public BindLoginListener(FutureLoginActivity activity) {
      super();
      this.activity = activity;
   }
}
