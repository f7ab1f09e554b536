/*
 * Process-wide holder of the latest card data that pushes each new value, null included, to every
 * listener in the order they were added.
 */
package app.cardscan.manager

class CreditCardManager() {
        private var cardData: KlarnaCreditCard? = null
        val listeners = arrayListOf<CreditCardListener>()

        fun setCardData(cardData: KlarnaCreditCard?) {
            this.cardData = cardData
            listeners.forEach { it.onCardDataChanged(this.cardData) }
        }

        companion object InstanceHolder {
            private var instance: CreditCardManager? = null
            fun getInstance(): CreditCardManager {
                // The lock is taken only while instance is null, and the second check inside it
                // keeps two threads from both creating a manager.
                return instance ?: synchronized(this) {
                    instance ?: CreditCardManager().also { instance = it }
                }
            }
        }
    }
