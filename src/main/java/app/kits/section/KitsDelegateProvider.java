/*
 * Returns a fresh KitsDelegate on each get(), while InstanceHolder shares a single provider that
 * the JVM initialises once, on first access.
 */
package app.kits.section;

import app.kit.section.KitsDelegate;
import javax.inject.Provider;

public final class KitsDelegateProvider implements Provider {
    @Override
    public Object get() {
        return new KitsDelegate();
    }

    public static final class InstanceHolder {
        private static final KitsDelegateProvider INSTANCE = new KitsDelegateProvider();

        public static KitsDelegateProvider getInstance() {
            return INSTANCE;
        }
    }
}
