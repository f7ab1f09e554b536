/*
 * Captures the full generic type WFResponse<WFAddToBasketResponse> so Gson can deserialize it.
 */
package addtocart

import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.responses.WFResponse

class AddToBasketResponseTypeToken : com.google.gson.reflect.TypeToken<WFResponse<WFAddToBasketResponse>>()
