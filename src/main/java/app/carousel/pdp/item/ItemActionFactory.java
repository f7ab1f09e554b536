/*
 * Supplies a new CarouselItemImageTransformer on every get call, through a single factory instance
 * that the nested holder class creates when getInstance is first called.
 */
package app.carousel.pdp.item;

public final class ItemActionFactory implements javax.inject.Provider {

    public static final class ItemActionFactoryHolder {
        private static final ItemActionFactory INSTANCE = new ItemActionFactory();

        public static ItemActionFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CarouselItemImageTransformer();
    }
}
