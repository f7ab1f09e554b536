/*
 * Click action for the positive button of ButtonDialogFragment. It reads positiveButtonListener
 * when clicked, so a listener cleared by onDismiss is skipped. It passes the holder's cartFragment
 * to a static Cart2Fragment method, then dismisses the dialog and returns Unit.
 */
package app.dialog;

import com.eldaza.cart2.Cart2Fragment;

import app.cart.checkout.CartFragmentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositiveButtonAction implements Function0 {
    public final ButtonDialogFragment dialog;

    public PositiveButtonAction(ButtonDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        ButtonDialogFragment frag = dialog;
        // The listener runs before dismiss(). It must be a CartFragmentHolder or the cast
        // throws.
        if (null != frag.positiveButtonListener) {
            Cart2Fragment.showCheckoutOnWebDialog$lambda_8(((CartFragmentHolder) frag.positiveButtonListener).cartFragment);
        }

        frag.dismiss();
        return Unit.INSTANCE;
    }
}
