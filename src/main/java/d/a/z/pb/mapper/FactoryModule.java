/*
 * Hands out a brand-new ComponentImpl on every get() call. SingletonHolder keeps one shared
 * instance of this stateless provider, created when the holder class is first initialized.
 */
package d.a.z.pb.mapper;

import javax.inject.Provider;

public final class FactoryModule implements Provider<ComponentImpl> {
    @Override
    public ComponentImpl get() {
        return new ComponentImpl();
    }

    public static final class SingletonHolder {
        private final static FactoryModule INSTANCE = new FactoryModule();

        public static FactoryModule getInstance() {
            return INSTANCE;
        }
    }
}
