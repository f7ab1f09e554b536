/*
 * Creates a new WhatWeOfferRouter on every get() call, typed only as Object, so callers must cast
 * it.
 */
package app.state.transform;

import javax.inject.Provider;

public final class WhatWeOfferRouterFactory implements Provider<Object> {

    @Override
    public Object get() {
        return new WhatWeOfferRouter();
    }

    /**
     * Holds the single shared factory, created on first use.
     */
    public static final class InstanceHolder {

        private static final WhatWeOfferRouterFactory INSTANCE = new WhatWeOfferRouterFactory();

        public static WhatWeOfferRouterFactory getInstance() {
            return INSTANCE;
        }
    }
}
