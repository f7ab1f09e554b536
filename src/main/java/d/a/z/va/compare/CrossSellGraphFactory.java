/*
 * Supplies a new ComparePresenter on each get call, while GraphHolder keeps one shared factory
 * instance that is created when the holder class first loads.
 */
package d.a.z.va.compare;

import javax.inject.Provider;

public final class CrossSellGraphFactory implements Provider {

    public static final class GraphHolder {
        private static final CrossSellGraphFactory INSTANCE = new CrossSellGraphFactory();

        public static CrossSellGraphFactory getInstance() {
            return INSTANCE;
        }
    }

    public CrossSellGraphFactory() {
    }

    @Override
    public Object get() {
        return new ComparePresenter();
    }
}
