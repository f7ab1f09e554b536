package app.pdp.productinfo.ui;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import l2.b.d0.n;
import m.v.c.j;

/**
 * Casts the response payload without checking it. A null payload passes on as null, which
 * ZipCodeUpdateMapper accepts.
 */
public final class ZipCodeResponseExtractor implements n {
  public static final ZipCodeResponseExtractor INSTANCE = new ZipCodeResponseExtractor();

  @Override
  public final Object apply(Object object) {
    WFResponse wFResponse = (WFResponse) object;
    ProductInfoPresenter.Companion companion = ProductInfoPresenter.Companion;
    j.e(wFResponse, "response");
    return (WFUpdateZipCodeResponse) wFResponse.response;
  }
}
