package login.biometric.enrollment.drawer;

import com.google.gson.Gson;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A factory class for creating a {@link ScribePageTracker} for the {@link
 * EnrollmentDrawerFragment}.
 */
public final class DrawerScribeLoggerFactory implements Provider<TrackablePage> {

  private Provider<EnrollmentDrawerFragment> fragmentProvider;
  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
  private Provider<Gson> gsonProvider;

  /**
   * Each call builds a new tracker from the current provider values, and nothing is cached.
   */
  @Override
  public TrackablePage get() {
    return createScribeLogger(
        fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  /**
   * Builds a {@link ScribePageTracker} from the fragment's arguments.
   *
   * @param fragment The {@link EnrollmentDrawerFragment} whose arguments are passed to the
   *     tracker.
   * @param scribeNetworkManager The {@link AbstractScribeNetworkManager} passed to the tracker.
   * @param gson The {@link Gson} instance passed to the tracker.
   * @return The newly built {@link ScribePageTracker}.
   */
  public static TrackablePage createScribeLogger(
      EnrollmentDrawerFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager,
      Gson gson) {
    // Reading the companion forces EnrollmentDrawerConstants to load. requireNonNull throws
    // NullPointerException only if that field is null.
    Objects.requireNonNull(EnrollmentDrawerConstants.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
    // A fragment without arguments passes null to the tracker unchanged.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
