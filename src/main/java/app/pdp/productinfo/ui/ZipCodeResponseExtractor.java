/*
 * Unwraps a WFResponse payload as a WFUpdateZipCodeResponse, as a stateless RxJava Function shared
 * through INSTANCE.
 */
package app.pdp.productinfo.ui;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ZipCodeResponseExtractor implements Function {
  public static final ZipCodeResponseExtractor INSTANCE = new ZipCodeResponseExtractor();

  @Override
  public final Object apply(Object object) {
    WFResponse wFResponse = (WFResponse) object;
    ProductInfoPresenter.Companion companion = ProductInfoPresenter.Companion;
    Intrinsics.checkNotNullParameter(wFResponse, "response");
    // A payload of any other type throws ClassCastException; a null payload passes through as
    // null, and ZipCodeUpdateMapper accepts that null.
    return (WFUpdateZipCodeResponse) wFResponse.response;
  }
}
