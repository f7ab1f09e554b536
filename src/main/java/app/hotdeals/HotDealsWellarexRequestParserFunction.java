package app.hotdeals;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFResponse;

import d.a.f.hotdeals.parsing.WellarexRequestParser;

import io.reactivex.functions.Function;

/**
 * Unwraps the wellarex inventory payload. A null response or null payload becomes a
 * ParsingException instead of a null result.
 */
public final class HotDealsWellarexRequestParserFunction implements Function {

  public final WellarexRequestParser parser;

  public HotDealsWellarexRequestParserFunction(WellarexRequestParser parser) {this.parser = parser;}

  @Override
  public final Object apply(Object o) throws ParsingException {
    WFResponse response = (WFResponse) o;
    WFProductInventoryDelivery parsed = response == null ? null : (WFProductInventoryDelivery) response.response;

    if (parsed == null) {
      throw new ParsingException("HotDealsWellarexRequestParser", "Bad server data", new Exception(""));
    }

    return parsed;
  }

}
