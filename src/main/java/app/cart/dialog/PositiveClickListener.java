/*
 * On a positive-button click, dismisses the help dialog and, when its positive listener is
 * non-null, treats it as a CartFragmentHolder and hands the holder's cart fragment to a static
 * Cart2Fragment method; the listener is read at click time.
 */
package app.cart.dialog;

import android.view.View;

import com.eldaza.cart2.Cart2Fragment;

import app.cart.checkout.CartFragmentHolder;
import app.dialog.ButtonDialogFragment;

public final class PositiveClickListener implements View.OnClickListener {

  public final HelpDialogFragment dialog;

  @Override
  public final void onClick(View view) {

    HelpDialogFragment helpDialog = dialog;
    helpDialog.dismiss();

    ButtonDialogFragment.ButtonListener button = helpDialog.positiveButtonListener;
    if (button != null) {
      Cart2Fragment.showCheckoutOnWebDialog$lambda_8(((CartFragmentHolder) button).cartFragment);
    }
  }

  public PositiveClickListener(HelpDialogFragment dialog) {
    this.dialog = dialog;
  }
}
