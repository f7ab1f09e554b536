/*
 * Goes back by calling onBackPressed on the held result fragment.
 */
package app.address.find

import com.eldaza.eldaza.address.find.FindAddressResultFragment

internal class FindAddressRouterImpl(private val fragment: FindAddressResultFragment) : FindAddressRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }
}
