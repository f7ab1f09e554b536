/*
 * Supplies a new CarouselItemPromoTextTransformer on every get call, through a single factory
 * instance that the nested holder class creates when getInstance is first called.
 */
package app.carousel.pdp.item;

public final class ItemBindingFactory implements javax.inject.Provider {

    public static final class ItemBindingFactoryHolder {
        private static final ItemBindingFactory INSTANCE = new ItemBindingFactory();

        public static ItemBindingFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CarouselItemPromoTextTransformer();
    }
}
