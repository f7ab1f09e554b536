/*
 * Defines a callback contract with a single method that receives an Int index.
 */
package app.pdp.promo

interface PromoSectionIndexListener {
    fun onIndexChanged(index: Int)
}
