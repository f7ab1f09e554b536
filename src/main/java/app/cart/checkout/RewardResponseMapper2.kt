/*
 * Adapts a Retrofit response for RxJava by returning its body cast to the wrapper type; a null
 * body makes the second cast throw.
 */
package app.cart.checkout

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFReward
import io.reactivex.functions.Function
import retrofit2.Response

object RewardResponseMapper2 : Function<Response<WFReward?>, WFResponse<WFReward?>> {
  override fun apply(response: Response<WFReward?>): WFResponse<WFReward?> {
    return response.body() as WFResponse<WFReward?>? as WFResponse<WFReward?>
  }
}
