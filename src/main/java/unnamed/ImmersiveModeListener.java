package unnamed;

import android.view.View;

public final class ImmersiveModeListener
implements View.OnSystemUiVisibilityChangeListener {
   public final View view;

   public final void onSystemUiVisibilityChange(int flags) {
      // Re-apply the immersive fullscreen flags once the system bars come back.
      if ((flags & 4) == 0) {
         // 5894 has bit 4 set, so the visibility change this causes does not re-enter this branch.
         this.view.setSystemUiVisibility(5894);
      }
   }

   public ImmersiveModeListener(View view, int visibility) {
      super();
      this.view = view;
   }
}
