/*
 * When applied, sets the list captured at construction as the carousel's item promotions. The
 * argument passed to apply plays no part, and the result is always null.
 */
package app.pdp;

import app.cart.model.ProductCarousel;

import androidx.arch.core.util.Function;

import java.util.List;
import java.util.Objects;

public final class CrossSellListAction implements Function<Object, Object> {
  public final PdpInteractor viewModel;
  public final List list;
  public final ProductCarousel crossSellPresenter;

  @Override
  public final Object apply(Object items) {
    Objects.requireNonNull(this.viewModel);
    // The same captured list is set on every call, so repeated applies leave the carousel
    // unchanged.
    this.crossSellPresenter.setItemPromotions(this.list);
    return null;
  }

  public CrossSellListAction(PdpInteractor viewModel, List list, ProductCarousel crossSellPresenter) {
    this.viewModel = viewModel;
    this.list = list;
    this.crossSellPresenter = crossSellPresenter;
  }
}
