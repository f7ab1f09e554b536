/*
 * Contract for receiving current and maximum price text view models and a currency symbol string.
 */
package app.price.range

import com.eldaza.component.foundational.text.TextComponent

interface PriceTextBindings {
    fun setPriceCurrentView(textViewModel: TextComponent.TextViewModel)
    fun setPriceMaxView(textViewModel: TextComponent.TextViewModel)
    fun setCurrencySymbol(currencySymbol: String)
}
