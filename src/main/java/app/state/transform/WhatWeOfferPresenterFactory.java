/*
 * Creates a new WhatWeOfferPresenter on every get() call, typed only as Object, so callers must
 * cast it.
 */
package app.state.transform;

import javax.inject.Provider;

public final class WhatWeOfferPresenterFactory implements Provider<Object> {

    @Override
    public Object get() {
        return new WhatWeOfferPresenter();
    }

    /**
     * Holds the single shared factory, created on first use.
     */
    public static final class InstanceHolder {

        private static final WhatWeOfferPresenterFactory INSTANCE = new WhatWeOfferPresenterFactory();

        public static WhatWeOfferPresenterFactory getInstance() {
            return INSTANCE;
        }
    }
}
