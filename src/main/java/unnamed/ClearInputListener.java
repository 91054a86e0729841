/*
 * Click handler that empties the Input field of the in-game gift layout binding it was built with.
 */
package unnamed;

import android.view.View;

import com.dalvaren.sdk.databinding.LayoutIngameGiftBinding;

public final class ClearInputListener
implements View.OnClickListener {
   public final LayoutIngameGiftBinding binding;

   public final void onClick(View view) {
      this.binding.Input.setText("");
   }

   public ClearInputListener(LayoutIngameGiftBinding binding) {
      super();
      this.binding = binding;
   }
}
