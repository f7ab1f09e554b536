/*
 * Supplies a new CompareSimilarItemsInteractor on each get call, while ListHolder keeps one shared
 * factory instance that is created when the holder class first loads.
 */
package d.a.z.va.compare;

import javax.inject.Provider;

public final class CompareListFactory implements Provider {

    public static final class ListHolder {
        private static final CompareListFactory INSTANCE = new CompareListFactory();

        public static CompareListFactory getInstance() {
            return INSTANCE;
        }
    }

    public CompareListFactory() {
    }

    @Override
    public Object get() {
        return new CompareSimilarItemsInteractor();
    }
}
