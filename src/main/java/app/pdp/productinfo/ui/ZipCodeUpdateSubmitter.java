/*
 * Starts the zip-code update request as an RxJava Function that returns an ObservableSource for
 * each input. Each incoming Measurement triggers one fetch with PDPProductInfoUpdateZipCodeParams
 * built from the captured zip code. The repository comes from the component in PdpComponentHolder.
 * The captured RepositoryErrorHandler and a ContextualInfo holding PdpEnergyLabelState.Failed are
 * passed along with the request.
 */
package app.pdp.productinfo.ui;

import app.lists.rename.RepositoryRxKt;
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent;
import pdp.productinfo.di.PdpComponentHolder;
import pdp.model.PdpEnergyLabelState;
import pdp.model.PDPProductInfoUpdateZipCodeParams;
import d.a.u5.metrics.Measurement;
import app.repository.RepositoryErrorHandler;
import app.logging.context.ContextualInfo;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ZipCodeUpdateSubmitter implements Function<Object, ObservableSource<Object>> {
  public final String enteredZipCode;
  public final ProductInfoPresenter presenter;
  public final RepositoryErrorHandler updateErrorHandler;

  @Override
  public final ObservableSource<Object> apply(Object object) {
    String str = this.enteredZipCode;
    ProductInfoPresenter productInfoPresenter = this.presenter;
    RepositoryErrorHandler repositoryErrorHandler = this.updateErrorHandler;
    // The Measurement is checked for null, but nothing from it goes into the request, so it serves
    // only as the trigger.
    Measurement measurement = (Measurement) object;
    Intrinsics.checkNotNullParameter(str, "$enteredZipCode");
    Intrinsics.checkNotNullParameter(productInfoPresenter, "this$0");
    Intrinsics.checkNotNullParameter(repositoryErrorHandler, "$updateZipCodeErrorHandler");
    Intrinsics.checkNotNullParameter(measurement, "it");
    // The component is cast to DaggerPDPProductInfoSectionComponent, so any other component type
    // in PdpComponentHolder throws ClassCastException. The three nulls and 48 are passed to
    // fetchWithErrorHandling$default as given.
    return RepositoryRxKt.fetchWithErrorHandling$default(new PDPProductInfoUpdateZipCodeParams(str), ((DaggerPDPProductInfoSectionComponent) PdpComponentHolder.INSTANCE.getComponent()).getZipCodeUpdateRepository(), repositoryErrorHandler, new ContextualInfo<>(PdpEnergyLabelState.Failed.INSTANCE), null, null, null, 48);
  }

  public ZipCodeUpdateSubmitter(String str, ProductInfoPresenter productInfoPresenter, RepositoryErrorHandler repositoryErrorHandler) {
    this.enteredZipCode = str;
    this.presenter = productInfoPresenter;
    this.updateErrorHandler = repositoryErrorHandler;
  }
}
