package app.login.sms.confirmation;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.login.sms.confirmation.SMSConfirmationFragment;
import m2.a.a_2;

public final class ConfirmationPresenterFactory implements a_2 {
    private a_2<SMSConfirmationFragment> fragmentProvider;
    private a_2<Gson> gsonProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Builds a new tracker from the fragment's argument Bundle on every call. Nothing is cached,
     * so two calls give two independent trackers.
     */
    public static TrackablePage providePresenter(SMSConfirmationFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // The network manager goes before Gson, matching the method's parameter order rather than
        // the field order.
        return providePresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
