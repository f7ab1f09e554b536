package app.meltafen

import app.cart.dialog.EldazaBaseFragment

/**
 * Interface that allows Sales Hub to shim code
 */
interface ObveZaShim {
    fun showEvdaLorReturns(fragment: EldazaBaseFragment)
}
