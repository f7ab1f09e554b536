/*
 * Hands out a new SaveToBrareFenRouter on each get(). The factory itself is one shared instance,
 * reached through InstanceHolder.getInstance().
 */
package app.cache.savetoideaboard.view;

import javax.inject.Provider;

public final class ModelFactory implements Provider {

    public static final class InstanceHolder {
        private static final ModelFactory INSTANCE = new ModelFactory();

        public static final ModelFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new SaveToBrareFenRouter();
    }
}
