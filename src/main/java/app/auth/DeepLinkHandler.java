/*
 * Consumes a Boolean feature toggle from an RxJava stream. When the toggle is true, it parses the
 * query string of the stored deep-link URL. If both csnid and refid are present, it submits a
 * CsnidRequest through the stored CustomerInteractor2, along with the stored transaction id and a
 * UserRecognitionListener built from the same refid.
 */
package app.auth;

import java.util.HashMap;

import app.auth.request.CsnidRequest;
import app.locale.UrlParser;

public final class DeepLinkHandler implements io.reactivex.functions.Consumer<Object> {
  public final String url;
  public final CustomerInteractor2 viewModel;
  public final String transactionId;
  @Override
  public final void accept(Object obj) {
    String str = this.url;
    CustomerInteractor2 customerInteractor2 = this.viewModel;
    String str2 = this.transactionId;
    Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$deeplinkUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerInteractor2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$transactionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "toggle");
        if (bool.booleanValue()) {
            HashMap<String, String> queryParams = (HashMap) UrlParser.getQueryParams(str);
          // Both keys must be present: a URL with csnid but no refid submits nothing, and a false
          // toggle never reaches this check.
          if (queryParams.get("csnid") != null && queryParams.get("refid") != null) {
              customerInteractor2.submitForm(new CsnidRequest(queryParams.get("csnid"), queryParams.get("refid")), str2, new UserRecognitionListener(customerInteractor2, queryParams.get("refid"), str2));
          }
        }
    }

  public DeepLinkHandler(String str, CustomerInteractor2 customerInteractor2, String str2) {
    this.url = str;
    this.viewModel = customerInteractor2;
    this.transactionId = str2;
  }
}
