package pdp.fbt.parser;

import m2.a.a_2;

public final class ParserProvider implements a_2<PdpFbtParser> {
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
