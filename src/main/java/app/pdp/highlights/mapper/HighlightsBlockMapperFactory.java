/*
 * Provider that returns a new HighlightsBlockMapper on each get(); InstanceHolder.create() always
 * returns the same stateless provider instance.
 */
package app.pdp.highlights.mapper;

import javax.inject.Provider;

public final class HighlightsBlockMapperFactory implements Provider<HighlightsBlockMapper> {

    public static final class InstanceHolder {
        private static final HighlightsBlockMapperFactory INSTANCE = new HighlightsBlockMapperFactory();

        public static HighlightsBlockMapperFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public HighlightsBlockMapper get() {
        return new HighlightsBlockMapper();
    }
}
