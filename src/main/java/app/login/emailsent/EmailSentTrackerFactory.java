/*
 * Supplies the page tracker for the email-sent screen through the javax.inject Provider contract.
 * Each get() call takes a fragment, a network manager and a Gson from the three injected providers
 * and passes them to createTracker. That method builds a ScribePageTracker from the fragment's
 * arguments Bundle, and it can also be called directly with ready instances.
 */
package app.login.emailsent;

import com.google.gson.Gson;
import com.eldaza.login.emailsent.EmailSentFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class EmailSentTrackerFactory implements Provider {
  private Provider<EmailSentFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public EmailSentTrackerFactory(Provider<EmailSentFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Only the fragment's arguments Bundle is handed on, not the fragment itself.
   */
  public static TrackablePage createTracker(EmailSentFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }

  @Override
  public Object get() {
    // A new ScribePageTracker is built on every call, because nothing is cached here.
    return createTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }
}
