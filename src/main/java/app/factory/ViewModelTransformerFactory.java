package app.factory;

import javax.inject.Provider;

/**
 * Provider of the what-we-offer section's view model mapper; a new mapper on every get().
 */
public final class ViewModelTransformerFactory implements Provider<WhatWeOfferResultMapper> {

    @Override
    public WhatWeOfferResultMapper get() {
        return new WhatWeOfferResultMapper();
    }

    /**
     * One stateless factory instance serves every component.
     */
    public static final class Holder {
        private static final ViewModelTransformerFactory INSTANCE = new ViewModelTransformerFactory();

        public static ViewModelTransformerFactory getInstance() {
            return INSTANCE;
        }
    }
}
