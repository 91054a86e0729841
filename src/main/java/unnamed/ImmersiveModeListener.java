package unnamed;

import android.view.View;

public final class ImmersiveModeListener
implements View.OnSystemUiVisibilityChangeListener {
   public final View view;
   public final int visibility;

   public final void onSystemUiVisibilityChange(int flags) {
      // Re-apply the immersive fullscreen flags once the system bars come back.
      if ((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
         // The flags given include SYSTEM_UI_FLAG_FULLSCREEN, so the visibility change this causes
         // does not re-enter this branch.
         this.view.setSystemUiVisibility(this.visibility);
      }
   }

   public ImmersiveModeListener(View view, int visibility) {
      super();
      this.view = view;
      this.visibility = visibility;
   }
}
