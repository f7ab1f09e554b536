package account.giftcards;

import com.google.gson.Gson;
import com.eldaza.account.redesign.giftcards.GiftCardsFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import m2.a.a_2;

public final class GiftCardsPresenterFactory implements a_2 {
    private a_2<GiftCardsFragment> fragmentProvider;
    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private a_2<Gson> gsonProvider;

    /**
     * Returns a new tracker on every call, built from the fragment's arguments bundle, which
     * Android leaves null when none were set.
     */
    public static TrackablePage createPresenter(GiftCardsFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        return createPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
