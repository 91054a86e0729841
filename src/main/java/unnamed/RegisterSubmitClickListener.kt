/*
 * Submits registration through the activity, but only when the privacy option on the register
 * layout is checked; otherwise the click does nothing.
 */
package unnamed

import android.view.View
import com.dalvaren.sdk.FutureLoginActivity
import com.dalvaren.sdk.databinding.LayoutRegisterBinding

class RegisterSubmitClickListener(
    private val binding: LayoutRegisterBinding,
    private val activity: FutureLoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            activity.isPrivacyChecked(binding) -> activity.register()
        }
    }
}
