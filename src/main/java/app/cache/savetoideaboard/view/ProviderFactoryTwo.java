/*
 * Hands out a new SaveToBrareFenSectionView on each get(). The factory itself is one shared
 * instance, reached through InstanceHolder.getInstance().
 */
package app.cache.savetoideaboard.view;

import javax.inject.Provider;

public final class ProviderFactoryTwo implements Provider {

    public static final class InstanceHolder {
        private static final ProviderFactoryTwo INSTANCE = new ProviderFactoryTwo();

        public static final ProviderFactoryTwo getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new SaveToBrareFenSectionView();
    }
}
