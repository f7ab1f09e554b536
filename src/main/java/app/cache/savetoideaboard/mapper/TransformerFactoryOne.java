/*
 * Supplies SaveToBrareFenDataModelMapper objects through Provider. get() builds a new mapper on
 * each call, and InstanceHolder keeps one shared factory that is created when the holder is first
 * used.
 */
package app.cache.savetoideaboard.mapper;

import javax.inject.Provider;

public final class TransformerFactoryOne implements Provider {

    public static final class InstanceHolder {
        private static final TransformerFactoryOne INSTANCE = new TransformerFactoryOne();

        public static final TransformerFactoryOne getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new SaveToBrareFenDataModelMapper();
    }
}
