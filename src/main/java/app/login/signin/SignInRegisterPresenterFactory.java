/*
 * Builds the sign-in/register screen's LegalTextBuilder from six injected providers. get() fetches
 * the fragment, resources, HTML text formatter, store URLs, onboarding tracking listener and page
 * tracker. The static builder wraps the fragment's transaction id argument in a TransactionToken
 * and passes the token's id to the LegalTextBuilder constructor along with the other dependencies.
 * The fragment itself is also handed to the builder, not only its arguments.
 */
package app.login.signin;

import android.content.res.Resources;

import com.eldaza.login.signinregister.SignInRegisterFragment;

import app.text.HtmlTextFormatter;
import app.tracking.TransactionToken;
import app.deeplink.StoreUrls;
import app.main.login.common.LegalTextBuilder;
import app.onboarding.tracking.OnboardingTrackingListener;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class SignInRegisterPresenterFactory implements Provider {
  private Provider<SignInRegisterFragment> fragmentProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<HtmlTextFormatter> stringUtilProvider;

  private Provider<StoreUrls> universalLinkGeneratorProvider;

  private Provider<TrackablePage> scribeTrackerProvider;

  private Provider<OnboardingTrackingListener> shimProvider;

  public SignInRegisterPresenterFactory(Provider<SignInRegisterFragment> fragmentProvider, Provider<Resources> resourcesProvider, Provider<HtmlTextFormatter> stringUtilProvider, Provider<StoreUrls> universalLinkGeneratorProvider, Provider<TrackablePage> scribeTrackerProvider, Provider<OnboardingTrackingListener> shimProvider) {
    this.fragmentProvider = fragmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.universalLinkGeneratorProvider = universalLinkGeneratorProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
    this.shimProvider = shimProvider;
  }

  /**
   * The fragment must be non-null because its transaction id is read before the builder is
   * constructed.
   */
  public static LegalTextBuilder provideSignInRegisterPresenter(SignInRegisterFragment fragment,
      Resources resources, HtmlTextFormatter stringUtil, StoreUrls universalLinkGenerator,
      OnboardingTrackingListener shim, TrackablePage scribeTracker) {
    // The builder receives the value returned by TransactionToken.getTransactionId, not the raw
    // argument.
    return new LegalTextBuilder(fragment, new TransactionToken(fragment.getArgTransactionId()).getTransactionId(), resources, stringUtil, universalLinkGenerator, shim, scribeTracker);
  }

  @Override
  public Object get() {
    // The shim is passed before scribeTracker to match the static method's parameter order, which
    // differs from the field and constructor order. Keep that order when editing.
    return provideSignInRegisterPresenter(fragmentProvider.get(), resourcesProvider.get(), stringUtilProvider.get(), universalLinkGeneratorProvider.get(), shimProvider.get(), scribeTrackerProvider.get());
  }
}
