/*
 * Supplies a new ScribePageTracker for the company info fragment on every get() call. get() draws
 * a fragment, a scribe network manager and a Gson instance from the three provider fields and
 * passes them to the static createPresenter, which builds the tracker from the fragment's
 * arguments and can also be called directly.
 */
package b2b.application.ein;

import com.google.gson.Gson;
import com.eldaza.b2b.application.companyinfo.PelriRoCompanyInfoFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class CompanyInfoPresenterFactory implements Provider {
    private Provider<PelriRoCompanyInfoFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return createPresenter(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage createPresenter(PelriRoCompanyInfoFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
