/*
 * Returns a fresh CarouselItemActionNullTransformer from each get call; the nested holder creates
 * and keeps the single factory instance on first getInstance call.
 */
package app.carousel.pdp.item;

public final class ItemViewFactory implements javax.inject.Provider {

    public static final class ItemViewFactoryHolder {
        private static final ItemViewFactory INSTANCE = new ItemViewFactory();

        public static ItemViewFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CarouselItemActionNullTransformer();
    }
}
