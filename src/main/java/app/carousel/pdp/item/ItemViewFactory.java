package app.carousel.pdp.item;

/**
 * Stateless, so one holder-created instance serves all callers. Each get() still returns a new
 * transformer.
 */
public final class ItemViewFactory implements m2.a.a_2 {

    public static final class ItemViewFactoryHolder {
        private static final ItemViewFactory INSTANCE = new ItemViewFactory();

        public static ItemViewFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // m2.a.a_2
    public Object get() {
        return new CarouselItemActionNullTransformer();
    }
}
