package app.dialogs;

import com.eldaza.models.responses.WFResponse;

import l2.b.d0.f;

/** Consumer that takes a WFResponse and does nothing with it. */
public final class ResponseConsumer implements f {
  public static final ResponseConsumer INSTANCE = new ResponseConsumer();

  @Override
  public final void accept(Object response) {
    // Input that is not a WFResponse throws ClassCastException; null passes the cast and is
    // ignored.
    WFResponse wfResponse = (WFResponse) response;
    ResponseHelper.Companion companion = ResponseHelper.Companion;
  }
}
