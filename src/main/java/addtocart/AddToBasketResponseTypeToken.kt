package addtocart

import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.responses.WFResponse

/**
 * Supplies the full generic type WFResponse<WFAddToBasketResponse> to gson.fromJson.
 */
class AddToBasketResponseTypeToken : d.k.g.v.a_2<WFResponse<WFAddToBasketResponse>>()
