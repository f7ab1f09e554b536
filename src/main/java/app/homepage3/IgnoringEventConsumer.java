/*
 * Consumes OptionalBasket values and discards them, so its only possible effect is a
 * ClassCastException for an argument of another type.
 */
package app.homepage3;

import app.cart.basket.BasketRepository.OptionalBasket;

public final class IgnoringEventConsumer implements io.reactivex.functions.Consumer {
    public static final IgnoringEventConsumer INSTANCE = new IgnoringEventConsumer();

    @Override
    public final void accept(Object o) {
        OptionalBasket it = (OptionalBasket) o;
    }
}
