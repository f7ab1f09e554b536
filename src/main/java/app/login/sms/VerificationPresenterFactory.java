package app.login.sms;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.login.sms.verification.SMSVerificationFragment;
import m2.a.a_2;

public final class VerificationPresenterFactory implements a_2 {
    private a_2<SMSVerificationFragment> fragmentProvider;
    private a_2<Gson> gsonProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;




    /**
     * Each call builds a separate tracker from the fragment's argument Bundle. Nothing is cached
     * here.
     */
    public static TrackablePage provideVerificationPresenter(SMSVerificationFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }


    @Override
    public Object get() {
        // All three providers are resolved per call. The network manager precedes Gson, as the
        // static method requires.
        return provideVerificationPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
