/*
 * Creates a new WhatWeOfferInteractor on every get() call, typed only as Object, so callers must
 * cast it.
 */
package app.state.transform;

import javax.inject.Provider;

public final class WhatWeOfferInteractorFactory implements Provider<Object> {

    @Override
    public Object get() {
        return new WhatWeOfferInteractor();
    }

    /**
     * Holds the single shared factory, created on first use.
     */
    public static final class InstanceHolder {

        private static final WhatWeOfferInteractorFactory INSTANCE = new WhatWeOfferInteractorFactory();

        public static WhatWeOfferInteractorFactory getInstance() {
            return INSTANCE;
        }
    }
}
