/*
 * Steps a snapping list back by one item on each click, and jumps near the end of the list when no
 * item is snapped.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class SnapScrollClickListener(
    private val recyclerView: RecyclerView,
    private val snapHelper: GravitySnapHelper
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            // A negative position means nothing is snapped; with 10 items this scrolls to position
            // 7, and with no adapter the click is ignored.
            snapHelper.currentSnappedPosition < 0 -> {
                val length = recyclerView.adapter?.itemCount ?: return
                snapHelper.smoothScrollToPosition(length - 3)
            }
            else -> {
                snapHelper.smoothScrollToPosition(snapHelper.currentSnappedPosition - 1)
            }
        }
    }
}
