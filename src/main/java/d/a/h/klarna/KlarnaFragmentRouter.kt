/*
 * Closes the Klarna flow by sending a back press to its fragment.
 */
package d.a.h.klarna

import com.eldaza.cart.klarna.KlarnaFragment

internal class KlarnaFragmentRouter(private val fragment: KlarnaFragment)
    : KlarnaCoordinator{

    override fun close() {
        fragment.onBackPressed()
    }
}
