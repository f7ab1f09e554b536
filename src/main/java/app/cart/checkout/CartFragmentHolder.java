/*
 * Holds one Cart2Fragment in a final field while serving as a dialog button listener; it declares
 * no methods itself.
 */
package app.cart.checkout;

import com.eldaza.cart2.Cart2Fragment;

import app.dialog.ButtonDialogFragment;

public final class CartFragmentHolder implements ButtonDialogFragment.ButtonListener {
  public final Cart2Fragment cartFragment;

  public CartFragmentHolder(Cart2Fragment cart2Fragment) {
    this.cartFragment = cart2Fragment;
  }
}
