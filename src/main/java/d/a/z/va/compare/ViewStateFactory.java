/*
 * Supplies a new CompareInteractor on each get call, while ViewStateHolder keeps one shared
 * factory instance that is created when the holder class first loads.
 */
package d.a.z.va.compare;

import javax.inject.Provider;

public final class ViewStateFactory implements Provider {

    public static final class ViewStateHolder {
        private static final ViewStateFactory INSTANCE = new ViewStateFactory();

        public static ViewStateFactory getInstance() {
            return INSTANCE;
        }
    }

    public ViewStateFactory() {
    }

    @Override
    public Object get() {
        return new CompareInteractor();
    }
}
