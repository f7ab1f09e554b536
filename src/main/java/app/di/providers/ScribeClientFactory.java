package app.di.providers;

import app.tracking2.ScribeSdk;
import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking.core.ScribeCore;
import m2.a.a_2;

public final class ScribeClientFactory implements a_2<AbstractScribeNetworkManager> {
    private a_2<ScribeSdk> appScribeConfigProvider;

    /**
     * Initializes the shared ScribeCore.INSTANCE with the given config on every call, then returns
     * that instance's network manager.
     */
    public static AbstractScribeNetworkManager provideScribeClient(final ScribeSdk appScribeConfig) {
        ScribeCore scribeCore = ScribeCore.INSTANCE;
        // null with mask 2 leaves the second parameter at its default
        ScribeCore.initialize(scribeCore, appScribeConfig, null, 2);
        return scribeCore.getNetworkManager();
    }

    @Override
    public AbstractScribeNetworkManager get() {
        return ScribeClientFactory.provideScribeClient(this.appScribeConfigProvider.get());
    }
}
