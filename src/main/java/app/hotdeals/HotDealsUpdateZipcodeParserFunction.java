/*
 * Unwraps a zip code update reply: apply() returns response.response cast to
 * WFUpdateZipCodeResponse and throws ParsingException when the response or its payload is null.
 */
package app.hotdeals;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;

import d.a.f.hotdeals.parsing.UpdateZipcodeRequestParser;

import io.reactivex.functions.Function;

public final class HotDealsUpdateZipcodeParserFunction implements Function {

  public final UpdateZipcodeRequestParser parser;

  public HotDealsUpdateZipcodeParserFunction(UpdateZipcodeRequestParser parser) {this.parser = parser;}

  @Override
  public final Object apply(Object o) throws ParsingException {
    WFResponse response = (WFResponse) o;
    // A null response short-circuits to null, so both missing cases reach the same exception
    // below.
    WFUpdateZipCodeResponse update = response == null ? null : (WFUpdateZipCodeResponse) response.response;

    if (update == null) {
      throw new ParsingException("HotDealsUpdateZipcodeRequestParser", "Bad server data", new Exception(""));
    }

    return update;
  }

}
