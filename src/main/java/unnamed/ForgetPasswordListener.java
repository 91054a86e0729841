/*
 * Click handler that opens the password recovery URL from MetaDataTool in an app that handles
 * ACTION_VIEW for it. Unlike the deposit handler, it leaves the login activity open.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvaren.core.tool.MetaDataTool;
import com.dalvaren.sdk.FutureLoginActivity;

public final class ForgetPasswordListener
implements View.OnClickListener {
   public final FutureLoginActivity activity;

   public final void onClick(View view) {
      Intent intent = (new Intent(Intent.ACTION_VIEW)).setData(Uri.parse(MetaDataTool.INSTANCE.forgetUrl()));
      this.activity.startActivity(intent);
   }

   public ForgetPasswordListener(FutureLoginActivity activity) {
      super();
      this.activity = activity;
   }
}
