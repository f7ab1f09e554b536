/*
 * Supplies a new ScribePageTracker for the completion fragment on every get() call. get() draws a
 * fragment, a scribe network manager and a Gson instance from the three provider fields and hands
 * them to the static createPresenter, which builds the tracker from the fragment's arguments and
 * can be called directly with ready instances.
 */
package pelriro.completion;

import com.google.gson.Gson;
import com.eldaza.b2b.application.completion.PelriRoCompletionFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class CompletionPresenterFactory implements Provider {
    private Provider<PelriRoCompletionFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;


    @Override
    public Object get() {
        return createPresenter(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage createPresenter(PelriRoCompletionFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
