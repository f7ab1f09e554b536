/*
 * Creates a new WhatWeOfferSectionView on every get() call, typed only as Object, so callers must
 * cast it.
 */
package app.state.transform;

import javax.inject.Provider;

public final class WhatWeOfferSectionViewFactory implements Provider<Object> {

    @Override
    public Object get() {
        return new WhatWeOfferSectionView();
    }

    /**
     * Holds the single shared factory, created on first use.
     */
    public static final class InstanceHolder {

        private static final WhatWeOfferSectionViewFactory INSTANCE = new WhatWeOfferSectionViewFactory();

        public static WhatWeOfferSectionViewFactory getInstance() {
            return INSTANCE;
        }
    }
}
