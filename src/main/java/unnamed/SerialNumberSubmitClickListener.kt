/*
 * Reads a serial number from the gift input, passes it to the listener held in Singleton, and
 * closes the activity.
 */
package unnamed

import android.view.View
import com.dalvaren.sdk.DalvaRenActivity
import com.dalvaren.sdk.Singleton
import com.dalvaren.sdk.databinding.LayoutIngameGiftBinding

class SerialNumberSubmitClickListener(
    private val binding: LayoutIngameGiftBinding,
    private val activity: DalvaRenActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Empty input is ignored and keeps the screen open
        val number = binding.Input.text.toString().ifEmpty { null }
        when {
            number != null -> {
                // If no listener is set, the ?. call skips delivery, but the activity still
                // finishes.
                Singleton.serialNumberListener?.onSerialNumber(number)
                activity.finish()
            }
        }
    }
}
