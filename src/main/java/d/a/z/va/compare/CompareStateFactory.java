/*
 * Supplies a new PdpCompareSectionView on each get call, while StateHolder keeps one shared
 * factory instance that is created when the holder class first loads.
 */
package d.a.z.va.compare;

import javax.inject.Provider;

public final class CompareStateFactory implements Provider {

    public static final class StateHolder {
        private static final CompareStateFactory INSTANCE = new CompareStateFactory();

        public static CompareStateFactory getInstance() {
            return INSTANCE;
        }
    }

    public CompareStateFactory() {
    }

    @Override
    public Object get() {
        return new PdpCompareSectionView();
    }
}
