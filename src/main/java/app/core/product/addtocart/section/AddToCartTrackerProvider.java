package app.core.product.addtocart.section;

import app.pdp.cart.AddToCartTracker;
import javax.inject.Provider;

/**
 * Each get() call builds a new AddToCartTracker; only this factory is shared through Holder.
 */
public final class AddToCartTrackerProvider implements Provider<AddToCartTracker> {

    public static final class Holder {
        private static final AddToCartTrackerProvider INSTANCE = new AddToCartTrackerProvider();

        public static AddToCartTrackerProvider create() {
            return INSTANCE;
        }
    }

    @Override
    public AddToCartTracker get() {
        return new AddToCartTracker();
    }
}
