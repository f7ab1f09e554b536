package app.core.product.addtocart.transform;

import d.a.z.pa.addtocart.data.AddToCartStateMapper;
import javax.inject.Provider;

/**
 * Each get() call builds a new AddToCartStateMapper; only this factory is shared through Holder.
 */
public final class AddToCartStateMapperProvider implements Provider<AddToCartStateMapper> {

    public static final class Holder {
        private static final AddToCartStateMapperProvider INSTANCE = new AddToCartStateMapperProvider();

        public static AddToCartStateMapperProvider create() {
            return INSTANCE;
        }
    }

    @Override
    public AddToCartStateMapper get() {
        return new AddToCartStateMapper();
    }
}
