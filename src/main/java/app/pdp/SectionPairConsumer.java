/*
 * Splits each emitted androidx Pair into a RegistryModel and an ArrayList and passes both to
 * showRegistry on the object from getInteractor(). Nothing happens while that object is null.
 */
package app.pdp;

import androidx.core.util.Pair;

import app.registry.product.RegistryModel;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class SectionPairConsumer implements Consumer {
  public final PdpRepository presenter;

  @Override
  public final void accept(Object obj) {
    PdpRepository pdpPresenter = this.presenter;
    Pair pair = (Pair) obj;
    ProductDetailView wellarexView = pdpPresenter.getInteractor();
    if (wellarexView != null) {
      // Both casts are unchecked, so other element types throw ClassCastException, while null
      // elements pass through as null.
      wellarexView.showRegistry((RegistryModel) pair.first, (ArrayList) pair.second);
    }
  }

  public SectionPairConsumer(PdpRepository pdpPresenter) {
    this.presenter = pdpPresenter;
  }
}
