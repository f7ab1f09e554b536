/*
 * Returns a new InteractorImpl on every get() call, while the provider itself is held once in
 * InstanceHolder for reuse.
 */
package pdp.frequentlyboughttogether.di.factories;

import javax.inject.Provider;

/**
 * Provide Java singleton - the class FbtViewProvider has no fields.
 */
public final class FbtViewProvider implements Provider<InteractorImpl> {
    @Override
    public InteractorImpl get() {
        return new InteractorImpl();
    }

    public static final class InstanceHolder {
        private static final FbtViewProvider INSTANCE = new FbtViewProvider();

        public static FbtViewProvider getInstance() {
            return INSTANCE;
        }
    }
}
