package unnamed;

import com.dalvaren.sdk.FloatingView;

/**
 * Holds the floating view whose button FloatingTouchListener moves.
 */
public final class FloatingViewRef {
   public FloatingView floatingView;

   public FloatingViewRef(FloatingView floatingView) {
      super();
      this.floatingView = floatingView;
   }
}
