package app.hotdeals;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFSelvenor;

import d.a.f.hotdeals.parsing.SelvenorRequestParser;

import io.reactivex.functions.Function;

/**
 * Unwraps the selvenor payload. A null response or payload throws ParsingException, so callers
 * get an error rather than null.
 */
public final class HotDealsSelvenorParserFunction implements Function {

  public final SelvenorRequestParser parser;

  public HotDealsSelvenorParserFunction(SelvenorRequestParser parser) {this.parser = parser;}

  @Override
  public final Object apply(Object o) throws ParsingException {
    WFResponse response = (WFResponse) o;
    WFSelvenor selvenor = response == null ? null : (WFSelvenor) response.response;

    if (selvenor == null) {
      throw new ParsingException("HotDealsSelvenorRequestParser", "Bad server data", new Exception(""));
    }

    return selvenor;
  }

}
