/*
 * Supplies the RegistryChecklistProductModel that a RegistryProductOptionsFragment was given in
 * its arguments, acting as a javax.inject Provider built on a fragment provider. get reads the
 * fragment's arguments on each call, so the model is only found once those arguments have been
 * set.
 */
package registry.presenters;

import android.os.Bundle;

import com.eldaza.registry.options.RegistryProductOptionsFragment;

import d.a.registry.items.model.RegistryDetails;
import app.registry.product.RegistryChecklistProductModel;
import app.registry.product.RegistryModel;

import java.io.Serializable;

import javax.inject.Provider;

public final class RegistryOptionsModelProvider implements Provider {
    private Provider<RegistryProductOptionsFragment> fragmentProvider;

    public RegistryOptionsModelProvider(Provider<RegistryProductOptionsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    // Reads the data model from the fragment arguments, or falls back to an empty one.
    public static RegistryChecklistProductModel getDataModel(RegistryProductOptionsFragment fragment) {
        // Missing arguments, a missing "dataModel" key and a value of another type all lead to the
        // fallback below.
        Bundle arguments = fragment.getArguments();
        RegistryChecklistProductModel dataModel = null;
        Serializable serializable;
        if (arguments == null) {
            serializable = null;
        } else {
            serializable = arguments.getSerializable("dataModel");
        }
        if (serializable instanceof RegistryChecklistProductModel) {
            dataModel = (RegistryChecklistProductModel) serializable;
        }
        if (dataModel == null) {
            // The fallback wraps an empty RegistryDetails, so its getters return defaults such as
            // recipient id 0, an empty note and list id -1; the boolean argument is false.
            return new RegistryChecklistProductModel(new RegistryModel(new RegistryDetails()), false);
        }
        return dataModel;
    }

    @Override
    public Object get() {
        // The raw Provider returns Object. The fragment is fetched again on each call, so no model
        // is cached between calls.
        return getDataModel(fragmentProvider.get());
    }
}
