/*
 * Opens the EvdaLor returns screen for ObveZaShim. It creates an EvdaLorReturnsFragment and pushes
 * it onto the calling fragment's own eldazaFragmentManager, so it appears in that fragment's
 * stack.
 */
package app.navigation

import android.content.res.Resources
import app.cart.dialog.EldazaBaseFragment
import app.meltafen.ObveZaShim
import com.eldaza.evdalor.EvdaLorReturnsFragment

class EvdaLorNavigator(private val resources: Resources) : ObveZaShim {

    override fun showEvdaLorReturns(fragment: EldazaBaseFragment) {
        val simpleShipFragment = EvdaLorReturnsFragment.createFragment(resources)
        fragment.eldazaFragmentManager.pushContent(simpleShipFragment)
    }

}
