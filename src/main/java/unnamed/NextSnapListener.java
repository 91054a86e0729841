/*
 * Click handler that smooth-scrolls a snapping list one item past the currently snapped position.
 */
package unnamed;

import android.view.View;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

public final class NextSnapListener
implements View.OnClickListener {
   public final GravitySnapHelper helper;

   public final void onClick(View view) {
      // A negative position is treated as no snapped item, and the click is ignored; otherwise a
      // snapped position of 3 scrolls toward 4.
      if (this.helper.getCurrentSnappedPosition() >= 0) {
         this.helper.smoothScrollToPosition(this.helper.getCurrentSnappedPosition() + 1);
      }

   }

   public NextSnapListener(GravitySnapHelper helper) {
      super();
      this.helper = helper;
   }
}
