/*
 * Holds a card number and an expiry month and year, all nullable, with value-style toString,
 * equals and hashCode over those fields and cvv.
 */
package app.cardscan.manager

class KlarnaCreditCard(val cardNumber: String?, val expiryMonth: String?, val expiryYear: String?, cvv: String?) {
        val cvv: String?

        // The CVV passed in is never kept.
        init {
            this.cvv = null
        }

        override fun toString(): String {
            // cvv always prints as null here.
            return "KlarnaCreditCard(cardNumber=" + this.cardNumber + ", expiryMonth=" + this.expiryMonth + ", expiryYear=" + this.expiryYear + ", cvv=" + this.cvv + ")"
        }

        override fun hashCode(): Int {
            // The four fields are combined with a 31-based polynomial, and a null field counts as
            // 0; because cvv is always null its term adds 0, so only the number and expiry affect
            // the hash.
            return 31 * (31 * (31 * (if (this.cardNumber == null) 0 else this.cardNumber.hashCode()) + (if (this.expiryMonth == null) 0 else this.expiryMonth.hashCode())) + (if (this.expiryYear == null) 0 else this.expiryYear.hashCode())) + (if (this.cvv == null) 0 else this.cvv.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is KlarnaCreditCard) {
                    val otherCard: KlarnaCreditCard = other
                    // Since cvv is null on both sides, two cards are equal exactly when their
                    // number and expiry strings match; == compares string contents and treats two
                    // nulls as equal.
                    if (this.cardNumber == otherCard.cardNumber && this.expiryMonth == otherCard.expiryMonth && this.expiryYear == otherCard.expiryYear && this.cvv == otherCard.cvv) {
                        return true
                    }
                }
                return false
            } else {
                return true
            }
        }
    }
