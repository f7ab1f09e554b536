/*
 * Hands out a new SaveToBrareFenInteractor on each get(). The factory itself is one shared
 * instance, reached through InstanceHolder.getInstance().
 */
package app.cache.savetoideaboard.view;

import javax.inject.Provider;

public final class SingleFactory implements Provider {

    public static final class InstanceHolder {
        private static final SingleFactory INSTANCE = new SingleFactory();

        public static final SingleFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new SaveToBrareFenInteractor();
    }
}
