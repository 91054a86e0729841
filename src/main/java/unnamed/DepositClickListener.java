/*
 * Click handler that opens the deposit page in an app that handles ACTION_VIEW for the URL. The
 * URL is the deposit URL from MetaDataTool with the auto-login parameters appended.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvaren.core.tool.MetaDataTool;
import com.dalvaren.sdk.DalvaRenActivity;
import com.dalvaren.sdk.KToolKt;

public final class DepositClickListener
implements View.OnClickListener {
   public final DalvaRenActivity activity;

   public final void onClick(View view) {
      Intent intent = (new Intent(Intent.ACTION_VIEW)).setData(Uri.parse(MetaDataTool.INSTANCE.depositUrl() + KToolKt.getAutoLoginParams()));
      this.activity.startActivity(intent);
      // The activity finishes right after the launch, so leaving the deposit page does not return
      // to it.
      this.activity.finish();
   }

   public DepositClickListener(DalvaRenActivity activity) {
      super();
      this.activity = activity;
   }
}
