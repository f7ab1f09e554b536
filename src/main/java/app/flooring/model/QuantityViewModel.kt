/*
 * Base quantity state that subclasses extend by overriding its open label, text, animation and
 * selector-visibility properties. Every parameter has a default, so subclasses can call the empty
 * constructor.
 */
package app.flooring.model

open class QuantityViewModel(
    private val sku: String = "",
    private val quantityLabel: String = "",
    open val quantityNeededLabel: String = "",
    private val domainSetOfLabel: String = "",
    private val legacyQuantityText: String = "",
    open val displaySetQuantityText: String = "",
    private val availableQuantity: Int = 0,
    private val currentQuantity: Int = 0,
    private val demandSupplyMismatch: Int = 0,
    open var showAnimation: Boolean = false,
    private val decreaseButtonAlpha: Float = DISABLE_ALPHA,
    private val increaseButtonAlpha: Float = DISABLE_ALPHA,
    open val showQuantitySelector: Boolean = true,
) {

    companion object {
        /**
         * Alpha used for a disabled button; decreaseButtonAlpha and increaseButtonAlpha both
         * default to it.
         */
        const val DISABLE_ALPHA = 0.3f
    }

}
