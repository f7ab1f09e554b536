package app.carousel.pdp.item;

/**
 * Stateless, so one holder-created instance serves all callers. Each get() still returns a new
 * transformer.
 */
public final class ItemActionFactory implements m2.a.a_2 {

    public static final class ItemActionFactoryHolder {
        private static final ItemActionFactory INSTANCE = new ItemActionFactory();

        public static ItemActionFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // m2.a.a_2
    public Object get() {
        return new CarouselItemImageTransformer();
    }
}
