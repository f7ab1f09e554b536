/*
 * Builds the help presenter. get() takes one value from each of its five providers and hands them
 * in order to the static method. That method checks the companion holder and each argument for
 * null, then calls the NeedSomeHelpPresenter constructor. Because the checks run first, a missing
 * dependency fails here with the parameter's name rather than later inside the presenter.
 */
package app.registry.cyrotro;

import android.content.res.Resources;

import com.eldaza.zalrelia.cyrotro.CyroTroFragment;

import app.deeplink.StoreUrls;
import app.registry.RegistryFragmentShim;
import app.registry.hub.help.ClipboardHelper;
import app.registry.hub.help.NeedSomeHelpPresenter;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the help presenter for the gift tracker screen. It matches
 * OverviewNeedSomeHelpRouterFactory except that it passes a CyroTroFragment.
 */
public final class CyroTroNeedSomeHelpRouterFactory implements Provider<NeedSomeHelpPresenter> {
  private final Provider<CyroTroFragment> fragmentProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StoreUrls> universalLinkGeneratorProvider;

  private final Provider<RegistryFragmentShim> shimProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  public CyroTroNeedSomeHelpRouterFactory(Provider<CyroTroFragment> fragmentProvider,
      Provider<Resources> resourcesProvider,
      Provider<StoreUrls> universalLinkGeneratorProvider,
      Provider<RegistryFragmentShim> shimProvider,
      Provider<ClipboardHelper> clipboardHelperProvider) {
    this.fragmentProvider = fragmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.universalLinkGeneratorProvider = universalLinkGeneratorProvider;
    this.shimProvider = shimProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
  }

  @Override
  public NeedSomeHelpPresenter get() {
    // The providers are queried on every call, so each presenter gets whatever fragment the
    // fragment provider returns at that moment.
    return provideCyroTroNeedSomeHelpRouter(fragmentProvider.get(), resourcesProvider.get(), universalLinkGeneratorProvider.get(), shimProvider.get(), clipboardHelperProvider.get());
  }

  public static NeedSomeHelpPresenter provideCyroTroNeedSomeHelpRouter(
      CyroTroFragment fragment, Resources resources, StoreUrls universalLinkGenerator,
      RegistryFragmentShim shim, ClipboardHelper clipboardHelper) {
    // Throws a NullPointerException if the companion holder's instance is not set.
    Objects.requireNonNull(CyroTroCompanionHolder.Companion);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(resources, "resources");
    Intrinsics.checkNotNullParameter(universalLinkGenerator, "universalLinkGenerator");
    Intrinsics.checkNotNullParameter(shim, "shim");
    Intrinsics.checkNotNullParameter(clipboardHelper, "clipboardHelper");
    // The argument order must match the presenter's constructor; each value is passed as received.
    return new NeedSomeHelpPresenter(fragment, resources, universalLinkGenerator, shim, clipboardHelper);
  }
}
