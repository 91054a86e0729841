/*
 * Opens the registration screen when the stored SDK setting allows registration, and otherwise
 * shows the shared disable message.
 */
package unnamed

import android.view.View
import com.dalvaren.core.tool.PrefsTool
import com.dalvaren.sdk.FutureLoginActivity
import com.dalvaren.sdk.R
import com.dalvaren.sdk.dialog.FutureDialog

class RegisterOptionClickListener(private val activity: FutureLoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            // Unlike the login buttons, no privacy check happens before switching state; the
            // register submit button does that check.
            !PrefsTool.getSDKSetting().isRegister() -> FutureDialog.showInstance(
                activity, activity.getString(R.string.Common_Disable)
            )
            else -> activity.showState(FutureLoginActivity.State.Register)
        }
    }
}
