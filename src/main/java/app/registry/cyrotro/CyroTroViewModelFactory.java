/*
 * Assembles a CyroTroBricksBuilder. get() resolves each of the four dependencies through its
 * provider. The static method checks the companion holder and each argument for null before
 * calling the builder's constructor.
 */
package app.registry.cyrotro;

import android.content.res.Resources;

import app.price.PriceFormatter;
import app.registry.hub.help.NeedSomeHelpPresenter;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies CyroTroBricksBuilder from resources, price formatter, interactor and the gift
 * tracker help presenter.
 */
public final class CyroTroViewModelFactory implements Provider<CyroTroBricksBuilder> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<CyroTroInteractor> interactorProvider;

  /**
   * Supplies the help presenter that the builder receives; CyroTroNeedSomeHelpRouterFactory is one
   * provider of that type.
   */
  private final Provider<NeedSomeHelpPresenter> needSomeHelpRouterProvider;

  public CyroTroViewModelFactory(Provider<Resources> resourcesProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<CyroTroInteractor> interactorProvider,
      Provider<NeedSomeHelpPresenter> needSomeHelpRouterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.interactorProvider = interactorProvider;
    this.needSomeHelpRouterProvider = needSomeHelpRouterProvider;
  }

  @Override
  public CyroTroBricksBuilder get() {
    // Each call builds a new builder from fresh provider values, so any sharing of those values
    // depends on the providers' scoping.
    return provideCyroTroViewModel(resourcesProvider.get(), priceFormatterProvider.get(), interactorProvider.get(), needSomeHelpRouterProvider.get());
  }

  /**
   * This method is static, so callers can build the builder directly from instances without going
   * through providers.
   */
  public static CyroTroBricksBuilder provideCyroTroViewModel(Resources resources,
      PriceFormatter priceFormatter, CyroTroInteractor interactor,
      NeedSomeHelpPresenter needSomeHelpRouter) {
    // Throws a NullPointerException if the companion holder's instance is not set.
    Objects.requireNonNull(CyroTroCompanionHolder.Companion);
    Intrinsics.checkNotNullParameter(resources, "resources");
    Intrinsics.checkNotNullParameter(priceFormatter, "priceFormatter");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(needSomeHelpRouter, "needSomeHelpRouter");
    return new CyroTroBricksBuilder(resources, priceFormatter, interactor, needSomeHelpRouter);
  }
}
