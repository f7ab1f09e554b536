/*
 * A stateless provider that creates a new KitsActionsDelegate on each get(); InstanceHolder keeps
 * one shared provider, created by class initialisation on the first getInstance() call.
 */
package app.kits.section;

import app.kit.section.KitsActionsDelegate;
import javax.inject.Provider;

public final class KitsActionsDelegateProvider implements Provider {
    @Override
    public Object get() {
        return new KitsActionsDelegate();
    }

    public static final class InstanceHolder {
        private static final KitsActionsDelegateProvider INSTANCE = new KitsActionsDelegateProvider();

        public static KitsActionsDelegateProvider getInstance() {
            return INSTANCE;
        }
    }
}
