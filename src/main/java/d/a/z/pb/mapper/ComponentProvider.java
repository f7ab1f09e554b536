package d.a.z.pb.mapper;

import javax.inject.Provider;

/**
 * Each get() call builds a new ComponentImpl; only this factory is shared through SingletonHolder.
 */
public final class ComponentProvider implements Provider<ComponentImpl> {

    public static final class SingletonHolder {
        private static final ComponentProvider INSTANCE = new ComponentProvider();

        public static ComponentProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public ComponentImpl get() {
        return new ComponentImpl();
    }
}
