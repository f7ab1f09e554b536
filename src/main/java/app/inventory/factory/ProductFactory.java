/*
 * Supplies a new ZipCodeResultMapper on each get() and needs no dependencies; the nested holder
 * keeps one shared factory, created when the holder class first loads.
 */
package app.inventory.factory;

public final class ProductFactory implements javax.inject.Provider
{

    @Override
    public Object get()
    {
        return new ZipCodeResultMapper();
    }

    /** Holds the shared factory instance. */
    public static final class SingletonHolder
    {
        private static final ProductFactory INSTANCE = new ProductFactory();

        public static ProductFactory getInstance()
        {
            return INSTANCE;
        }
    }
}
