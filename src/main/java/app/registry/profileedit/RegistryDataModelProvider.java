/*
 * get asks the injected provider for the fragment on every call and hands it to the static
 * extractRegistryDataModel, which can also be called directly with a fragment.
 */
package app.registry.profileedit;

import com.eldaza.registry.profile.RegistryEditProfileFragment;

import d.a.registry.items.model.RegistryDetails;
import app.registry.product.RegistryModel;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Gets the {@link RegistryModel} held by the given {@link RegistryEditProfileFragment},
 * falling back to an empty one.
 */
public final class RegistryDataModelProvider implements Provider<RegistryModel> {

    private Provider<RegistryEditProfileFragment> fragmentProvider;

    @Inject
    public RegistryDataModelProvider(Provider<RegistryEditProfileFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public RegistryModel get() {
        return extractRegistryDataModel(fragmentProvider.get());
    }

    public static RegistryModel extractRegistryDataModel(RegistryEditProfileFragment fragment) {

        RegistryModel registryModel = fragment.getRegistryDataModel();

        // A null model yields a new empty RegistryModel on each call; it is not stored on the
        // fragment, so separate calls get separate objects.
        if (registryModel == null) {
            return new RegistryModel(new RegistryDetails());
        }

        return registryModel;
    }
}
