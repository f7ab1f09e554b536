/*
 * Creates a new KitsInteractor on every get(); the provider itself is a single instance held by
 * InstanceHolder and built when that class first loads.
 */
package app.kits.section;

import app.kit.section.KitsInteractor;
import javax.inject.Provider;

public final class KitsInteractorProvider implements Provider {
    @Override
    public Object get() {
        return new KitsInteractor();
    }

    public static final class InstanceHolder {
        private static final KitsInteractorProvider INSTANCE = new KitsInteractorProvider();

        public static KitsInteractorProvider getInstance() {
            return INSTANCE;
        }
    }
}
