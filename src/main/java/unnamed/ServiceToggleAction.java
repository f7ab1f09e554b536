/*
 * Two click actions for a BasketProductViewHolder owner, run when the Function0 is invoked: kind 0
 * handles a click on the product and kind 1 adds it to the cart.
 */
package unnamed;

import app.databinding18.BasketProductViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceToggleAction extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ServiceToggleAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BasketProductViewHolder) this.owner).onProductClick();
                return Unit.INSTANCE;
            case 1:
                ((BasketProductViewHolder) this.owner).addToCart();
                return Unit.INSTANCE;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
