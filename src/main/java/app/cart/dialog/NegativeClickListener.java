/*
 * Dismisses the help dialog on a negative-button click, then, if its negative listener is set,
 * casts it to CartFragmentHolder and passes the holder's cart fragment to a static Cart2Fragment
 * method, reading the listener at click time.
 */
package app.cart.dialog;

import android.view.View;

import com.eldaza.cart2.Cart2Fragment;

import app.cart.checkout.CartFragmentHolder;
import app.dialog.ButtonDialogFragment;

public final class NegativeClickListener implements View.OnClickListener {

  public final HelpDialogFragment dialog;

  @Override
  public final void onClick(View view) {

    HelpDialogFragment helpDialog = dialog;
    helpDialog.dismiss();

    ButtonDialogFragment.ButtonListener button = helpDialog.negativeButtonListener;
    if (button != null) {
      Cart2Fragment.showCheckoutOnWebDialog$lambda_8(((CartFragmentHolder) button).cartFragment);
    }
  }

  public NegativeClickListener(HelpDialogFragment dialog) {
    this.dialog = dialog;
  }
}
