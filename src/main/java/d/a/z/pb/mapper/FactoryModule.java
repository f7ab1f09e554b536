package d.a.z.pb.mapper;

import javax.inject.Provider;

public final class FactoryModule implements Provider<PredictedDeliveryWidgetView.ComponentImpl> {
    @Override
    public PredictedDeliveryWidgetView.ComponentImpl get() {
        // ComponentImpl is nested in PredictedDeliveryWidgetView. A new one is built on every
        // call.
        return new PredictedDeliveryWidgetView.ComponentImpl();
    }

    public static final class SingletonHolder {
        private final static FactoryModule INSTANCE = new FactoryModule();

        public static FactoryModule getInstance() {
            return INSTANCE;
        }
    }
}
