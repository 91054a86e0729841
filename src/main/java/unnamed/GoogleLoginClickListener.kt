/*
 * Starts Google login from the login layout, gated first by a stored SDK setting and then by the
 * privacy check.
 */
package unnamed

import android.view.View
import com.dalvaren.core.tool.PrefsTool
import com.dalvaren.sdk.FutureLoginActivity
import com.dalvaren.sdk.R
import com.dalvaren.sdk.databinding.LayoutLoginBinding
import com.dalvaren.sdk.dialog.FutureDialog

class GoogleLoginClickListener(
    private val binding: LayoutLoginBinding,
    private val activity: FutureLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            // This check comes first, so a disabled option shows the message whatever the privacy
            // state; if it is enabled but privacy is unchecked, nothing happens.
            !PrefsTool.getSDKSetting().isGoogleLogin() -> FutureDialog.showInstance(
                activity, activity.getString(R.string.Common_Disable)
            )
            activity.isPrivacyChecked(binding) -> activity.loginByGoogle()
        }
    }
}
