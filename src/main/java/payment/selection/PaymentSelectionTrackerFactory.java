/*
 * Supplies the TrackablePage for the payment selection screen. get() resolves the fragment, the
 * Scribe network manager and Gson, and createTracker builds a ScribePageTracker from the
 * fragment's argument Bundle plus those two collaborators.
 */
package payment.selection;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import com.google.gson.Gson;

import com.eldaza.payment.profiles.list.PaymentSelectionFragment;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSelectionTrackerFactory implements Provider<TrackablePage> {
  private Provider<PaymentSelectionFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public PaymentSelectionTrackerFactory(Provider<PaymentSelectionFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackablePage get() {
    return createTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage createTracker(PaymentSelectionFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    // The arguments are read when the tracker is created, and on Android getArguments() returns
    // null for a fragment that was given none.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
