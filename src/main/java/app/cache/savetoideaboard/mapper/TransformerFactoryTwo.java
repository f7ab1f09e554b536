/*
 * Supplies SaveToBrareFenViewModelMapper objects through Provider. get() builds a new mapper on
 * each call, and InstanceHolder keeps one shared factory that is created when the holder is first
 * used.
 */
package app.cache.savetoideaboard.mapper;

import javax.inject.Provider;

public final class TransformerFactoryTwo implements Provider {

    public static final class InstanceHolder {
        private static final TransformerFactoryTwo INSTANCE = new TransformerFactoryTwo();

        public static final TransformerFactoryTwo getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new SaveToBrareFenViewModelMapper();
    }
}
