package app.dialogs;

import com.eldaza.models.responses.WFResponse;
import app.ugc.faq.ResponseHelper;

import io.reactivex.functions.Consumer;

/** Consumer that takes a WFResponse and does nothing with it. */
public final class ResponseConsumer implements Consumer {
  public static final ResponseConsumer INSTANCE = new ResponseConsumer();

  @Override
  public final void accept(Object response) {
    // Input that is not a WFResponse throws ClassCastException; null passes the cast and is
    // ignored.
    WFResponse wfResponse = (WFResponse) response;
    ResponseHelper.Companion companion = ResponseHelper.Companion;
  }
}
