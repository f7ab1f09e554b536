package app.pdp.productinfo.ui;

import app.lists.rename.RepositoryRxKt;
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent;
import pdp.productinfo.di.PdpComponentHolder;
import pdp.model.PdpEnergyLabelState;
import pdp.model.UpdateZipCodeParams;
import d.a.u5.metrics.Measurement;
import app.repository.RepositoryErrorHandler;
import app.request.context.info.ContextualInfo;
import l2.b.d0.n;
import m.v.c.j;

/**
 * Sends the entered zip code to the zip code update repository through the shared error handling.
 */
public final class ZipCodeUpdateSubmitter implements n {
  public final String enteredZipCode;
  public final ProductInfoPresenter presenter;
  public final RepositoryErrorHandler updateErrorHandler;

  @Override
  public final Object apply(Object object) {
    String str = this.enteredZipCode;
    ProductInfoPresenter productInfoPresenter = this.presenter;
    RepositoryErrorHandler repositoryErrorHandler = this.updateErrorHandler;
    Measurement measurement = (Measurement) object;
    j.e(str, "$enteredZipCode");
    j.e(productInfoPresenter, "this$0");
    j.e(repositoryErrorHandler, "$updateZipCodeErrorHandler");
    j.e(measurement, "it");
    // The incoming Measurement is only checked, not used. The component from PdpComponentHolder
    // must be a DaggerPDPProductInfoSectionComponent, or the cast throws. Failures report
    // PdpEnergyLabelState.Failed as context.
    return RepositoryRxKt.fetchWithErrorHandling(new UpdateZipCodeParams(str), ((DaggerPDPProductInfoSectionComponent) PdpComponentHolder.INSTANCE.getComponent()).getZipCodeUpdateRepository(), repositoryErrorHandler, new ContextualInfo<>(PdpEnergyLabelState.Failed.INSTANCE), null, null, 48);
  }

  public ZipCodeUpdateSubmitter(String str, ProductInfoPresenter productInfoPresenter, RepositoryErrorHandler repositoryErrorHandler) {
    this.enteredZipCode = str;
    this.presenter = productInfoPresenter;
    this.updateErrorHandler = repositoryErrorHandler;
  }
}
