/*
 * An RxJava Function that casts a response's payload to TarotResponse and returns its cards. A
 * payload of any other type fails the cast.
 */
package app.homepage3

import com.eldaza.models.responses.WFResponse
import com.eldaza.tarot.network.response.TarotResponse
import io.reactivex.functions.Function

object TarotResponseMapper : Function<WFResponse<*>, Any> {
    override fun apply(response: WFResponse<*>): Any {
        return (response.response as TarotResponse).cards
    }
}
