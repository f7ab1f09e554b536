/*
 * Hands out a new SaveToBrareFenPresenter on each get(). The factory itself is one shared
 * instance, reached through InstanceHolder.getInstance().
 */
package app.cache.savetoideaboard.view;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    public static final class InstanceHolder {
        private static final ProviderFactory INSTANCE = new ProviderFactory();

        public static final ProviderFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new SaveToBrareFenPresenter();
    }
}
