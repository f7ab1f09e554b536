package com.eldaza.login.sms;

import com.google.gson.Gson;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A factory class for creating a {@link ScribePageTracker} for the {@link SignInCodeFragment}.
 */
public final class LoginScribeLoggerFactory implements Provider<TrackablePage> {

  private Provider<SignInCodeFragment> fragmentProvider;
  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
  private Provider<Gson> gsonProvider;

  /**
   * Each call builds a new tracker from the current provider values, and nothing is cached between
   * calls.
   */
  @Override
  public TrackablePage get() {
    return createScribeLogger(
        fragmentProvider.get(),
        scribeNetworkManagerProvider.get(),
        gsonProvider.get());
  }

  /**
   * Builds a {@link ScribePageTracker} from the fragment's arguments.
   *
   * @param fragment            The {@link SignInCodeFragment} whose arguments are passed
   *                            to the tracker.
   * @param scribeNetworkManager The {@link AbstractScribeNetworkManager} passed to the tracker.
   * @param gson                The {@link Gson} instance passed to the tracker.
   * @return The newly built {@link ScribePageTracker}.
   */
  public static TrackablePage createScribeLogger(
      SignInCodeFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager,
      Gson gson) {
    // Reading the companion forces SignInCodeModule to load. requireNonNull throws
    // NullPointerException only if that field is null, and its result is discarded.
    Objects.requireNonNull(SignInCodeModule.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
    // A fragment created without arguments returns null here, and that null reaches the tracker
    // unchanged.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
