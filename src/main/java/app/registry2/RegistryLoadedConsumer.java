/*
 * Success consumer for loadRegistry. It wraps each emitted Registry in a RegistryModel and passes
 * it to the callback's onRegistryLoaded, on the scheduler the chain observes on.
 */
package app.registry2;

import com.eldaza.registry.network.response.Registry;

import app.registry.product.RegistryModel;
import io.reactivex.functions.Consumer;

public final class RegistryLoadedConsumer implements Consumer {
    public final RegistryPresenter.RegistryCallback listener;

    @Override
    public final void accept(Object obj) {
        this.listener.onRegistryLoaded(new RegistryModel((Registry) obj));
    }

    public RegistryLoadedConsumer(RegistryPresenter.RegistryCallback registryCallback) {
        this.listener = registryCallback;
    }
}
