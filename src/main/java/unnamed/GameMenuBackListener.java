/*
 * Click handler that returns the given activity to its Menu state through showByState, exactly as
 * GameMenuListener and GameMenuTapListener do.
 */
package unnamed;

import android.view.View;

import com.dalvaren.sdk.DalvaRenActivity;

public final class GameMenuBackListener
implements View.OnClickListener {
   public final DalvaRenActivity activity;

   public final void onClick(View view) {
      this.activity.showByState(DalvaRenActivity.State.Menu);
   }

   public GameMenuBackListener(DalvaRenActivity activity) {
      super();
      this.activity = activity;
   }
}
