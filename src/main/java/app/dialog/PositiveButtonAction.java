package app.dialog;

import com.eldaza.cart2.Cart2Fragment;

import app.cart.checkout.CartFragmentHolder;
import m.v.b.a_2;

public final class PositiveButtonAction implements a_2 {
    public final ButtonDialogFragment dialog;

    public PositiveButtonAction(ButtonDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        ButtonDialogFragment frag = dialog;
        // The listener runs before P(false, false). It must be a CartFragmentHolder or the cast
        // throws.
        if (null != frag.positiveButtonListener) {
            Cart2Fragment.showCheckoutOnWebDialog$lambda_8(((CartFragmentHolder) frag.positiveButtonListener).cartFragment);
        }

        frag.P(false, false);
        return m.o.a;
    }
}
