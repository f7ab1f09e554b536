package pdp.fbt.parser;

import javax.inject.Provider;

public final class ParserProvider implements Provider<PdpFbtParser> {
    @Override
    public PdpFbtParser get() {
        // Each call returns a new parser. InstanceHolder shares only this provider.
        return new PdpFbtParser();
    }

    public static final class InstanceHolder {
        private static final ParserProvider INSTANCE = new ParserProvider();

        public static ParserProvider getInstance() {
            return INSTANCE;
        }
    }
}
