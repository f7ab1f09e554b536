/*
 * Builds the help presenter for the overview screen. get() takes one value from each of five
 * providers and passes them in order to the static method. That method checks the companion host
 * and each argument for null before calling the NeedSomeHelpPresenter constructor. A missing
 * dependency therefore fails here with the parameter's name rather than later inside the
 * presenter.
 */
package app.registry.hub;

import android.content.res.Resources;

import app.deeplink.StoreUrls;
import app.registry.RegistryFragmentShim;
import app.registry.hub.help.ClipboardHelper;
import app.registry.hub.help.NeedSomeHelpPresenter;

import com.eldaza.zalrelia.overview.RegistryOverviewFragment;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the help presenter for the registry overview screen.
 * CyroTroNeedSomeHelpRouterFactory builds the same presenter type and differs only in the
 * fragment it passes.
 */
public final class OverviewNeedSomeHelpRouterFactory implements Provider<NeedSomeHelpPresenter> {
  /**
   * Supplies the overview fragment that the presenter is built around.
   */
  private final Provider<RegistryOverviewFragment> fragmentProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StoreUrls> universalLinkGeneratorProvider;

  private final Provider<RegistryFragmentShim> shimProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  public OverviewNeedSomeHelpRouterFactory(Provider<RegistryOverviewFragment> fragmentProvider,
      Provider<Resources> resourcesProvider, Provider<StoreUrls> universalLinkGeneratorProvider,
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
    // The providers are queried on every call, so each presenter takes whatever fragment the
    // provider returns at that time.
    return provideNeedSomeHelpRouter(fragmentProvider.get(), resourcesProvider.get(), universalLinkGeneratorProvider.get(), shimProvider.get(), clipboardHelperProvider.get());
  }

  public static NeedSomeHelpPresenter provideNeedSomeHelpRouter(
      RegistryOverviewFragment fragment, Resources resources, StoreUrls universalLinkGenerator,
      RegistryFragmentShim shim, ClipboardHelper clipboardHelper) {
    // Throws a NullPointerException if the companion host's instance is not set.
    Objects.requireNonNull(CompanionHost.Companion);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(resources, "resources");
    Intrinsics.checkNotNullParameter(universalLinkGenerator, "universalLinkGenerator");
    Intrinsics.checkNotNullParameter(shim, "shim");
    Intrinsics.checkNotNullParameter(clipboardHelper, "clipboardHelper");
    // The argument order matches the presenter's constructor, the same order
    // CyroTroNeedSomeHelpRouterFactory uses.
    return new NeedSomeHelpPresenter(fragment, resources, universalLinkGenerator, shim, clipboardHelper);
  }
}
