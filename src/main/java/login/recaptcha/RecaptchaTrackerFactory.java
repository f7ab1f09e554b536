/*
 * Supplies the page tracker for the recaptcha screen. get() takes the fragment, network manager
 * and Gson from its providers and passes them to provideRecaptchaTracker. That method builds a
 * ScribePageTracker from the fragment's arguments Bundle and can also be called directly with
 * ready instances.
 */
package login.recaptcha;

import com.google.gson.Gson;
import com.eldaza.login.recaptcha.RecaptchaFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class RecaptchaTrackerFactory implements Provider {
  private Provider<RecaptchaFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public RecaptchaTrackerFactory(Provider<RecaptchaFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The fragment must be non-null, and only its arguments are handed on.
   */
  public static TrackablePage provideRecaptchaTracker(RecaptchaFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }

  @Override
  public Object get() {
    // Each call builds a new tracker, because nothing is cached here.
    return provideRecaptchaTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }
}
