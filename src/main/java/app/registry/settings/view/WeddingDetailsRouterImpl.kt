/*
 * Passes the router's back request to the fragment's onBackPressed.
 */
package app.registry.settings.view

import com.eldaza.registry.settings.weddingdetails.WeddingDetailsFragment

internal class WeddingDetailsRouterImpl(private var fragment: WeddingDetailsFragment) : WeddingDetailsRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }
}
