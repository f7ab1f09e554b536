/*
 * Creates a new WhatWeOfferRepository on every get() call, typed only as Object, so callers must
 * cast it.
 */
package app.state.transform;

import javax.inject.Provider;

public final class WhatWeOfferRepositoryFactory implements Provider<Object> {

    @Override
    public Object get() {
        return new WhatWeOfferRepository();
    }

    /**
     * Holds the single shared factory, created on first use.
     */
    public static final class InstanceHolder {

        private static final WhatWeOfferRepositoryFactory INSTANCE = new WhatWeOfferRepositoryFactory();

        public static WhatWeOfferRepositoryFactory getInstance() {
            return INSTANCE;
        }
    }
}
