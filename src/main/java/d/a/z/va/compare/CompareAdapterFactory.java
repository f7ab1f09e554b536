/*
 * Supplies a new CompareNavigator on each get call, while AdapterHolder keeps one shared factory
 * instance that is created when the holder class first loads.
 */
package d.a.z.va.compare;

import javax.inject.Provider;

public final class CompareAdapterFactory implements Provider {

    public static final class AdapterHolder {
        private static final CompareAdapterFactory INSTANCE = new CompareAdapterFactory();

        public static CompareAdapterFactory getInstance() {
            return INSTANCE;
        }
    }

    public CompareAdapterFactory() {
    }

    @Override
    public Object get() {
        return new CompareNavigator();
    }
}
