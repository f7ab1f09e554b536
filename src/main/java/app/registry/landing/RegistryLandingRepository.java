/*
 * Data source the interactor binds to in its constructor and drives with loadLandingData,
 * requestRegistry, loadCyroTro and clear.
 */
package app.registry.landing;

import app.mvp.ViperViewBinder;
import app.registry.product.RegistryModel;

public interface RegistryLandingRepository
extends ViperViewBinder<RegistryLandingInteractor> {
    void loadLandingData();

    void requestRegistry();

    void clear();

    void loadCyroTro(RegistryModel registryModel);
}
