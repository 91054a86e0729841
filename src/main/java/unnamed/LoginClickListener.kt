/*
 * Starts the activity's own account login from the login layout once the privacy option there is
 * checked; otherwise the click is ignored.
 */
package unnamed

import android.view.View
import com.dalvaren.sdk.FutureLoginActivity
import com.dalvaren.sdk.databinding.LayoutLoginBinding

class LoginClickListener(
    private val binding: LayoutLoginBinding,
    private val activity: FutureLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            activity.isPrivacyChecked(binding) -> activity.loginByFuture()
        }
    }
}
