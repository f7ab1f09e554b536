/*
 * Contract for starting the in-app review flow from a given fragment.
 */
package app.dradavel

import app.cart.dialog.BaseFragment

interface DradaVelHelper {

    fun onShowInAppReview2(fragment: BaseFragment)
}
