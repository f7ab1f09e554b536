/*
 * Callback that receives the current card, possibly null, each time CreditCardManager.setCardData
 * runs.
 */
package app.cardscan.manager

interface CreditCardListener {
    fun onCardDataChanged(card: KlarnaCreditCard?)
}
