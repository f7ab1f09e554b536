/*
 * Returns a fresh CarouselItemRatingTransformer from each get call; the nested holder creates and
 * keeps the single factory instance on first getInstance call.
 */
package app.carousel.pdp.item;

public final class ItemBadgeFactory implements javax.inject.Provider {

    public static final class ItemBadgeFactoryHolder {
        private static final ItemBadgeFactory INSTANCE = new ItemBadgeFactory();

        public static ItemBadgeFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CarouselItemRatingTransformer();
    }
}
