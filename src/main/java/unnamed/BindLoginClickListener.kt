/*
 * Click handler that submits the account and password fields of the bind-login layout to the
 * activity.
 */
package unnamed

import android.view.View
import com.dalvaren.sdk.FutureLoginActivity
import com.dalvaren.sdk.databinding.LayoutBindLoginBinding

class BindLoginClickListener(
    private val binding: LayoutBindLoginBinding,
    private val activity: FutureLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing is sent unless the activity reports the privacy option as checked for this
        // binding.
        if (activity.isPrivacyChecked(binding)) {
            activity.bindLogin(binding.Account.text.toString(), binding.Password.text.toString())
        }
    }
}
