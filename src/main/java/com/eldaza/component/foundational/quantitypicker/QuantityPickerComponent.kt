/*
 * A card view that shows the quantity picker layout and, after each layout pass, gives its view
 * model localized content descriptions for the increase and decrease controls. The view model
 * keeps the current quantity as a string, plus a minimum, a maximum and two enable flags. From
 * these it works out the alpha of each button. Plus and minus clicks check the bounds, notify both
 * alpha properties and may call the listener the caller registered, which is where any change to
 * the quantity has to come from.
 */
package com.eldaza.component.foundational.quantitypicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.ui.drawable.JalvoRia
import app.ui.drawable.LayoutIds
import app.product2.StringIds

/**
 * QuantityPickerComponent is a component version of a quantity picker
 *
 * This component is meant to be used in cards or other places that would need a full component
 */
class QuantityPickerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ComponentCardView(context, attrs, defStyleAttr) {

    /**
     * For enforcement purposes, this method must be overridden and must return the layout this component will be using as its view
     */
    override val layoutId: Int get() {
        return LayoutIds.components_foundational_quantity_picker
    }

    /**
     * Adds the actual values for the content descriptions now that we have a context
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Runs on every layout pass, so both descriptions are looked up and their change
        // notifications fire each time; the safe cast skips this when no QuantityPickerViewModel
        // is attached.
        super.onLayout(changed, l, t, r, b)
        (componentViewModel as? QuantityPickerViewModel)?.apply {
            increaseContentDescription = context.resources.getString(StringIds.components_foundational_quantity_picker_content_description_increase)
            decreaseContentDescription = context.resources.getString(StringIds.components_foundational_quantity_picker_content_description_decrease)
        }
    }

    /**
     * ViewModel for the QuantityPickerComponent
     */
    class QuantityPickerViewModel : ComponentViewModel() {
        /**
         * Stored as a string, so every read below goes through toInt(), which throws
         * NumberFormatException if the text is not an integer.
         */
        var currentQuantity: String by bindable("1", JalvoRia.currentQuantity)

        /**
         * Only the plus alpha depends on the maximum, so the setter notifies just alphaMax.
         */
        var maxQuantity = 50
            set(maxQuantity) {
                field = maxQuantity
                notifyPropertyChanged(JalvoRia.alphaMax)
            }
        private var minQuantity = 0
        private var canIncrease = true
        private var canDecrease = true
        private var plusClickListener: (View) -> Unit = {}
        private var minusClickListener: (View) -> Unit = {}

        var increaseContentDescription: String = EMPTY_CONTENT_DESCRIPTION
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.increaseContentDescription)
            }

        var decreaseContentDescription: String = EMPTY_CONTENT_DESCRIPTION
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.decreaseContentDescription)
            }

        /**
         * With the maximum at 50, a quantity of 49 gives ACTIVE_ALPHA and a quantity of 50 gives
         * NOT_ACTIVE_ALPHA, or any quantity gives NOT_ACTIVE_ALPHA once canIncrease is false.
         */
        fun getPlusAlpha() = if (currentQuantity.toInt() < maxQuantity && canIncrease) ACTIVE_ALPHA else NOT_ACTIVE_ALPHA

        fun getMinusAlpha() = if (currentQuantity.toInt() > minQuantity && canDecrease) ACTIVE_ALPHA else NOT_ACTIVE_ALPHA

        /**
         * The lowered local copy decides whether the listener runs, and currentQuantity itself is
         * left alone: with min 0 and quantity 1 the copy becomes 0 and the listener runs, while at
         * quantity 0 it becomes -1 and the listener is skipped.
         */
        fun onMinusClick(view: View) {
            var quantity = currentQuantity.toInt()
            if (quantity >= minQuantity && canDecrease) {
                quantity -= 1
                notifyPropertyChanged(JalvoRia.alphaMin)
                notifyPropertyChanged(JalvoRia.alphaMax)
            }
            if (quantity >= minQuantity && canDecrease) {
                minusClickListener.invoke(view)
            }
        }

        /**
         * Mirrors onMinusClick: with max 50, quantity 49 becomes 50 and the listener runs, while
         * quantity 50 becomes 51 and it is skipped.
         */
        fun onPlusClick(view: View) {
            var quantity = currentQuantity.toInt()
            if (quantity <= maxQuantity && canIncrease) {
                quantity += 1
                notifyPropertyChanged(JalvoRia.alphaMax)
                notifyPropertyChanged(JalvoRia.alphaMin)
            }
            if (quantity <= maxQuantity && canIncrease) {
                plusClickListener.invoke(view)
            }
        }

        /**
         * Each setter notifies only the alpha that its value feeds into.
         */
        fun setCanDecrease(canDecrease: Boolean) {
            this.canDecrease = canDecrease
            notifyPropertyChanged(JalvoRia.alphaMin)
        }

        fun setCanIncrease(canIncrease: Boolean) {
            this.canIncrease = canIncrease
            notifyPropertyChanged(JalvoRia.alphaMax)
        }

        fun setMinQuantity(minQuantity: Int) {
            this.minQuantity = minQuantity
            notifyPropertyChanged(JalvoRia.alphaMin)
        }

        fun setMinusClickListener(listener: (View) -> Unit) {
            minusClickListener = listener
        }

        fun setPlusClickListener(listener: (View) -> Unit) {
            plusClickListener = listener
        }

        /**
         * The private enable flags count toward equality only through the two alphas they change.
         */
        override fun equals(other: Any?): Boolean {
            return other is QuantityPickerViewModel && this.currentQuantity == other.currentQuantity &&
                minQuantity == other.minQuantity &&
                maxQuantity == other.maxQuantity &&
                getPlusAlpha() == other.getPlusAlpha() &&
                getMinusAlpha() == other.getMinusAlpha()
        }

        /**
         * Hashes the same five values that equals compares, so equal models give equal hashes.
         */
        override fun hashCode(): Int {
            var result = combineHash(31, currentQuantity)
            result = combineHash(result, minQuantity)
            result = combineHash(result, maxQuantity)
            result = combineHash(result, getMinusAlpha())
            result = combineHash(result, getPlusAlpha())
            return result
        }
    }

    companion object {
        const val EMPTY_CONTENT_DESCRIPTION = ""
        const val ACTIVE_ALPHA = 1f
        const val NOT_ACTIVE_ALPHA = 0.248238f
    }
}
