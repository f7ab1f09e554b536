/*
 * Supplies a new PDPFrequentlyBoughtTogetherParser on every get() call, and InstanceHolder keeps
 * one shared ParserProvider so callers can reuse the provider itself without creating it again.
 */
package pdp.fbt.parser;

import javax.inject.Provider;

public final class ParserProvider implements Provider<PDPFrequentlyBoughtTogetherParser> {
    @Override
    public PDPFrequentlyBoughtTogetherParser get() {
        return new PDPFrequentlyBoughtTogetherParser();
    }

    public static final class InstanceHolder {
        private static final ParserProvider INSTANCE = new ParserProvider();

        public static ParserProvider getInstance() {
            return INSTANCE;
        }
    }
}
