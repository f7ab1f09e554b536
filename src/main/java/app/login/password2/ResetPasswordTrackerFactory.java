/*
 * Supplies the page tracker for the reset-password screen through the Provider contract. get()
 * takes the fragment, network manager and Gson from its three providers and passes them to
 * provideResetPasswordTracker. That method builds a ScribePageTracker from the fragment's
 * arguments Bundle and can also be called directly.
 */
package app.login.password2;

import com.google.gson.Gson;
import com.eldaza.login.resetpassword.ResetPasswordFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class ResetPasswordTrackerFactory implements Provider {
  private Provider<ResetPasswordFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public ResetPasswordTrackerFactory(Provider<ResetPasswordFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The fragment must be non-null, and only its arguments are passed to the tracker.
   */
  public static TrackablePage provideResetPasswordTracker(ResetPasswordFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }

  @Override
  public Object get() {
    // A new tracker is created on each call, because no instance is kept.
    return provideResetPasswordTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }
}
