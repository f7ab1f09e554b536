/*
 * Supplies the page tracker for the SMS enrollment screen. get() draws the fragment, scribe
 * network manager and Gson from the providers given to the constructor and passes them to the
 * static method, which wraps the fragment's arguments in a new ScribePageTracker.
 */
package app.sms.enrollment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.login.sms.enrollment.SMSEnrollmentFragment;
import javax.inject.Provider;

public final class EnrollmentPresenterFactory implements Provider {
    private Provider<SMSEnrollmentFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Stores the three providers without calling them, so nothing is fetched until get() runs.
     */
    public EnrollmentPresenterFactory(Provider<SMSEnrollmentFragment> fragmentProvider, Provider<Gson> gsonProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.gsonProvider = gsonProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    }




    public static TrackablePage provideEnrollmentPresenter(SMSEnrollmentFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }


    @Override
    public Object get() {
        // The manager comes before Gson here to match the static method's parameters.
        return provideEnrollmentPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
