/*
 * Click handler that sets the login activity's language to "zh" and then asks the activity to
 * refresh its language selection display.
 */
package unnamed;

import android.view.View;

import com.dalvaren.sdk.FutureLoginActivity;

public final class ChineseLanguageListener
implements View.OnClickListener {
   public final FutureLoginActivity activity;

   public final void onClick(View view) {
      this.activity.setLanguage("zh");
      this.activity.updateLanguageSelection();
   }

   public ChineseLanguageListener(FutureLoginActivity activity) {
      super();
      this.activity = activity;
   }
}
