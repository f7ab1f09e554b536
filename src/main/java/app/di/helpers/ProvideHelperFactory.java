/*
 * Creates a fresh TryTheseInsteadListMapper on every get(), while HelperHolder keeps one shared
 * factory instance that is made when the holder class first loads.
 */
package app.di.helpers;

import javax.inject.Provider;

public final class ProvideHelperFactory implements Provider {
    @Override
    public Object get() {
        return new TryTheseInsteadListMapper();
    }

    public static final class HelperHolder {
        private static final ProvideHelperFactory INSTANCE = new ProvideHelperFactory();

        public static ProvideHelperFactory getInstance() {
            return INSTANCE;
        }
    }
}
