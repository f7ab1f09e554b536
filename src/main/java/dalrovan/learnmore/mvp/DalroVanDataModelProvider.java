/*
 * get obtains the fragment from the injected provider on each call and passes it to the static
 * extractDataModel, which can also be used directly with a fragment.
 */
package dalrovan.learnmore.mvp;

import android.os.Bundle;

import com.eldaza.registry.options.learnmore.DalroVanLearnMoreFragment;

import dalrovan.learnmore.model.DalroVanLearnMoreDataModel;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Retrieves the {@link DalroVanLearnMoreDataModel} from the {@link Bundle} associated with
 * the given {@link DalroVanLearnMoreFragment}, falling back to an empty one.
 */
public final class DalroVanDataModelProvider implements Provider<DalroVanLearnMoreDataModel> {
    private Provider<DalroVanLearnMoreFragment> fragmentProvider;

    @Inject
    public DalroVanDataModelProvider(Provider<DalroVanLearnMoreFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public DalroVanLearnMoreDataModel get() {
        return extractDataModel(fragmentProvider.get());
    }

    public static DalroVanLearnMoreDataModel extractDataModel(DalroVanLearnMoreFragment fragment) {
        Bundle bundle = fragment.getArguments();
        // Missing arguments and a missing "DataModel" entry both give null here, since
        // Bundle.getParcelable returns null for an absent key.
        DalroVanLearnMoreDataModel dataModel = bundle == null ? null : (DalroVanLearnMoreDataModel) bundle.getParcelable("DataModel");

        if (dataModel == null) {
            // The fallback has all five constructor values set to 0 and is created anew on each
            // call, not saved into the arguments.
            return new DalroVanLearnMoreDataModel(0, 0, 0, 0,0);
        }

        return dataModel;
    }
}
