/*
 * Wraps a lambda as a function object and forwards each successful response to it unchanged.
 */
package d.a.z.tb.ui

import d.a.z.tb.bundle.ShopTheCollectionResponse

internal class ResponseSuccessCallback(
    private val onSuccess: (ShopTheCollectionResponse) -> Unit
) : (ShopTheCollectionResponse) -> Unit {
    override fun invoke(response: ShopTheCollectionResponse) {
        onSuccess(response)
    }
}
