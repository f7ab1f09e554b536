package app.dialog;

import com.eldaza.cart2.Cart2Fragment;

import app.cart.checkout.CartFragmentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NegativeButtonAction implements Function0 {
    public final ButtonDialogFragment dialog;

    public NegativeButtonAction(ButtonDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        ButtonDialogFragment frag = dialog;
        // dismiss() runs before the listener here, which is the reverse of
        // PositiveButtonAction. The listener must be a CartFragmentHolder or the cast throws.
        frag.dismiss();
        if (null != frag.negativeButtonListener) {
            Cart2Fragment.showCheckoutOnWebDialog$lambda_8(((CartFragmentHolder) frag.negativeButtonListener).cartFragment);
        }

        return Unit.INSTANCE;
    }
}
