/*
 * Holds a discount's name and amount with value-based equality. Nothing shown here writes either
 * property, so outside code only reads them, and they stay an empty name and 0.0 unless a subclass
 * sets them.
 */
package app.offers.presentation

open class FinancingDiscount {
    var amount: Double = 0.0
        private set

    var name = ""
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancingDiscount) return false
        if (name != other.name) return false
        if (amount != other.amount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode();
        result = 31 * result + amount.hashCode();
        return result
    }

    override fun toString(): String {
        return "FinancingDiscountDataModel(name=$name, amount=$amount)"
    }


}
