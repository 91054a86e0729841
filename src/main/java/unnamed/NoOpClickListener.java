/*
 * A click handler whose onClick does nothing, shared as one instance built when the class loads.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener
implements View.OnClickListener {
   public static final NoOpClickListener INSTANCE;

   public final void onClick(View view) {
   }

   static {
      INSTANCE = new NoOpClickListener();
   }
}
