/*
 * Passes through the PromoSectionView obtained from the injected view Provider, after checking
 * that both the stub module and the view are non-null.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import app.pdp.promo.PromoSectionView;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ViewFactory implements Provider
{
  private final PromoSectionComponentStub module;
  private final Provider<PromoSectionView> viewProvider;

  public ViewFactory(PromoSectionComponentStub module, Provider<PromoSectionView> viewProvider)
  {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get()
  {
    PromoSectionComponentStub module = this.module;
    PromoSectionView view = viewProvider.get();
    Objects.requireNonNull(module);
    // A null view fails here with a Kotlin null-check exception, so get() returns only a non-null
    // view.
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return view;
  }
}
