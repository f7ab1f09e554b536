package app.account;

import com.google.gson.Gson;
import com.eldaza.account.redesign.MyAccountFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import m2.a.a_2;

public final class MyAccountPresenterFactory implements a_2 {
    private a_2<MyAccountFragment> fragmentProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private a_2<Gson> gsonProvider;

    /**
     * Returns a new tracker on every call, built from the fragment's arguments bundle, which
     * Android leaves null when none were set.
     */
    public static TrackablePage createPresenter(MyAccountFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        return createPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
