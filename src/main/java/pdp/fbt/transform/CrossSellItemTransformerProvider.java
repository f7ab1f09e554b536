/*
 * Supplies a new FbtProductToItemTransformer on every get() call, and InstanceHolder keeps one
 * shared CrossSellItemTransformerProvider so the provider itself can be reused rather than created
 * again.
 */
package pdp.fbt.transform;

import javax.inject.Provider;

public final class CrossSellItemTransformerProvider implements Provider<FbtProductToItemTransformer> {
    @Override
    public FbtProductToItemTransformer get() {
        return new FbtProductToItemTransformer();
    }

    public static final class InstanceHolder {
        private static final CrossSellItemTransformerProvider INSTANCE = new CrossSellItemTransformerProvider();

        public static CrossSellItemTransformerProvider getInstance() {
            return INSTANCE;
        }
    }
}
