/*
 * Click handler that sets the login activity's language to "en" and then asks the activity to
 * refresh its language selection display.
 */
package unnamed;

import android.view.View;

import com.dalvaren.sdk.FutureLoginActivity;

public final class EnglishLanguageListener
implements View.OnClickListener {
   public final FutureLoginActivity activity;

   public final void onClick(View view) {
      this.activity.setLanguage("en");
      this.activity.updateLanguageSelection();
   }

   public EnglishLanguageListener(FutureLoginActivity activity) {
      super();
      this.activity = activity;
   }
}
