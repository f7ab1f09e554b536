/*
 * Initialises the ScribeCore singleton with the injected config and hands out its network manager.
 */
package app.di.providers;

import app.tracking2.ScribeSdk;
import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking.core.ScribeCore;
import javax.inject.Provider;

public final class ScribeClientFactory implements Provider<AbstractScribeNetworkManager> {
    private Provider<ScribeSdk> appScribeConfigProvider;

    public static AbstractScribeNetworkManager provideScribeClient(final ScribeSdk appScribeConfig) {
        ScribeCore scribeCore = ScribeCore.INSTANCE;
        // Without a scheduler the second parameter keeps its default
        scribeCore.init(appScribeConfig);
        return scribeCore.getNetworkManager();
    }

    @Override
    public AbstractScribeNetworkManager get() {
        return ScribeClientFactory.provideScribeClient(this.appScribeConfigProvider.get());
    }
}
