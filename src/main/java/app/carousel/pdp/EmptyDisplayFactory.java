/*
 * Supplies a new CarouselRequestMapper on each get call, through a single factory instance that
 * the nested holder class creates on first use.
 */
package app.carousel.pdp;

public final class EmptyDisplayFactory implements javax.inject.Provider {

    public static final class EmptyDisplayFactoryHolder {
        private static final EmptyDisplayFactory INSTANCE = new EmptyDisplayFactory();

        public static EmptyDisplayFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CarouselRequestMapper();
    }
}
