/*
 * Toggles the in-game menu: a click opens it while it is hidden, and otherwise closes the whole
 * activity.
 */
package unnamed

import android.view.View
import com.dalvaren.sdk.DalvaRenActivity

class InGameMenuToggleClickListener(
    private val activity: DalvaRenActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val menu = activity.binding.InGameMenuLayout
        when {
            // Only GONE counts as hidden, so an INVISIBLE menu also leads to finish().
            menu.root.visibility == View.GONE -> activity.showByState(DalvaRenActivity.State.Menu)
            else -> activity.finish()
        }
    }
}
