/*
 * Provider that makes a new PdpHighlightsMapper per get(), while InstanceHolder.create() hands out
 * one shared instance of this stateless provider.
 */
package app.pdp.highlights.mapper;

import javax.inject.Provider;

public final class PdpHighlightsMapperFactory implements Provider<PdpHighlightsMapper> {

    public static final class InstanceHolder {
        private static final PdpHighlightsMapperFactory INSTANCE = new PdpHighlightsMapperFactory();

        public static PdpHighlightsMapperFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public PdpHighlightsMapper get() {
        return new PdpHighlightsMapper();
    }
}
