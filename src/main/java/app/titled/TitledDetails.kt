package app.titled

import app.cart.dialog.EldazaBaseFragment

/**
 * Contract for details fragment and its title
 */
interface TitledDetails {

    /**
     * Nullable, so implementers may supply no title; callers must handle null.
     */
    val title: String?

    /**
     *@return the details fragment
     */
    val details: EldazaBaseFragment?
}
