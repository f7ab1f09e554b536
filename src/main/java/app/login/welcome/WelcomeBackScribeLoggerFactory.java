package app.login.welcome;

import com.google.gson.Gson;
import com.eldaza.login.biometric.login.WelcomeBackFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * A factory class for creating a {@link ScribePageTracker} for the {@link WelcomeBackFragment}.
 */
public final class WelcomeBackScribeLoggerFactory implements Provider<TrackablePage> {

  private Provider<WelcomeBackFragment> fragmentProvider;
  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
  private Provider<Gson> gsonProvider;

  public WelcomeBackScribeLoggerFactory(
      Provider<WelcomeBackFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call builds a new tracker from the current provider values, and nothing is cached between
   * calls.
   */
  @Override
  public TrackablePage get() {
    return createScribeLogger(
        fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  /**
   * Builds a {@link ScribePageTracker} from the fragment's arguments.
   *
   * @param fragment The {@link WelcomeBackFragment} whose arguments are passed to the tracker.
   * @param scribeNetworkManager The {@link AbstractScribeNetworkManager} passed to the tracker.
   * @param gson The {@link Gson} instance passed to the tracker.
   * @return The newly built {@link ScribePageTracker}.
   */
  public static TrackablePage createScribeLogger(
      WelcomeBackFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager,
      Gson gson) {
    // Reading the companion forces WelcomeBackConstants to load. requireNonNull throws
    // NullPointerException only if that field is null, and its result is discarded.
    Objects.requireNonNull(WelcomeBackConstants.Companion);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
    Intrinsics.checkNotNullParameter(gson, "gson");
    // A fragment created without arguments returns null here, and that null reaches the tracker
    // unchanged.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
