package app.carousel.pdp.item;

/**
 * Stateless, so one holder-created instance serves all callers. Each get() still returns a new
 * transformer.
 */
public final class ItemBadgeFactory implements m2.a.a_2 {

    public static final class ItemBadgeFactoryHolder {
        private static final ItemBadgeFactory INSTANCE = new ItemBadgeFactory();

        public static ItemBadgeFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // m2.a.a_2
    public Object get() {
        return new CarouselItemRatingTransformer();
    }
}
