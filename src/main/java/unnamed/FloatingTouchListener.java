/*
 * Touch handler for a floating view that passes each event to a gesture detector and returns its
 * result as the handled flag. For the MESSAGE type only, lifting the finger moves the window's x
 * position to a screen edge and pushes the new layout parameters to the window manager.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dalvaren.sdk.FloatingView;

public final class FloatingTouchListener
implements View.OnTouchListener {
   public final View view;
   public final GestureDetector gestureDetector;
   public final FloatingView floatingView;

   public final boolean onTouch(View view, MotionEvent event) {
      boolean handled = this.gestureDetector.onTouchEvent(event);
      if (floatingView.type == FloatingView.TYPE.MESSAGE && event != null) {
         // On release, snap the message bubble to the nearest horizontal screen edge.
         if (MotionEvent.ACTION_UP == event.getAction()) {
            // For example, on a 1080-pixel-wide screen with density 3, an x of 600 exceeds 540 and
            // becomes 1080 - 150 = 930, while an x of 540 or less becomes 0.
            if (floatingView.mLayoutParams.x > floatingView.displayMetrics.widthPixels / 2) {
               floatingView.mLayoutParams.x = floatingView.displayMetrics.widthPixels - (int)(50 * floatingView.displayMetrics.density);
            } else {
               floatingView.mLayoutParams.x = 0;
            }

            floatingView.getWindowManager().updateViewLayout(this.view, floatingView.mLayoutParams);
         }
      }

      return handled;
   }

   public FloatingTouchListener(View view, GestureDetector gestureDetector, FloatingView floatingView) {
      super();
      this.view = view;
      this.gestureDetector = gestureDetector;
      this.floatingView = floatingView;
   }
}
