package pdp.fbt.transform;

import m2.a.a_2;

public final class CrossSellItemTransformerProvider implements a_2<FbtProductToItemTransformer> {
    @Override
    public FbtProductToItemTransformer get() {
        // Each call makes a new transformer. InstanceHolder shares only the provider, which holds
        // no state.
        return new FbtProductToItemTransformer();
    }

    public static final class InstanceHolder {
        private static final CrossSellItemTransformerProvider INSTANCE = new CrossSellItemTransformerProvider();

        public static CrossSellItemTransformerProvider getInstance() {
            return INSTANCE;
        }
    }
}
