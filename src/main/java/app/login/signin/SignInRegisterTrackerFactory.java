/*
 * Supplies the page tracker for the sign-in/register screen. get() takes the fragment, network
 * manager and Gson from its providers and passes them to provideSignInRegisterTracker. That method
 * builds a ScribePageTracker from the fragment's arguments Bundle and can also be called directly.
 */
package app.login.signin;

import com.google.gson.Gson;
import com.eldaza.login.signinregister.SignInRegisterFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class SignInRegisterTrackerFactory implements Provider {
  private Provider<SignInRegisterFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public SignInRegisterTrackerFactory(Provider<SignInRegisterFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The fragment must be non-null, and only its arguments are handed to the tracker.
   */
  public static TrackablePage provideSignInRegisterTracker(SignInRegisterFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }

  @Override
  public Object get() {
    // Each call builds a new tracker, because nothing is cached here.
    return provideSignInRegisterTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }
}
