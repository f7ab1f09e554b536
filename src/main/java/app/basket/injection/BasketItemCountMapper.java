/*
 * Reads the item count from a basket count response as an Integer and throws ParsingException when
 * the count cannot be read.
 */
package app.basket.injection;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.main.network.response.WFBasketItemCount;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class BasketItemCountMapper
  implements Function<WFResponse<WFBasketItemCount>, Integer>
{
  public final BasketItemCountParser basketCountSource;
  
  public BasketItemCountMapper(BasketItemCountParser paramBasketItemCountParser)
  {
    basketCountSource = paramBasketItemCountParser;
  }
  
  @Override
  public final Integer apply(WFResponse<WFBasketItemCount> paramWFResponse)
    throws ParsingException
  {
    Integer localInteger = null;
    if (paramWFResponse != null) {
      // Each level is null-checked before the next is read, so a partial response reaches the
      // throw below instead of a NullPointerException.
      WFBasketItemCount localWFBasketItemCount = paramWFResponse.response;
      if (localWFBasketItemCount != null) {
        localInteger = localWFBasketItemCount.getItemCount();
      }
    }
    // A missing response, body or count is reported as a parsing failure
    if (localInteger == null) {
      // There is no underlying exception, so a new empty Throwable is passed as the cause; the
      // first argument names the parser in the error.
      throw new ParsingException("BasketItemCountParser", "response does not contain a valid basket count value", new Throwable());
    }
    // The value is unboxed and then boxed again for the Integer return type, so it is unchanged: a
    // count of 3 returns 3, and 0 returns 0 without being treated as missing.
    return localInteger.intValue();
  }
}
