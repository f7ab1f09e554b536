/*
 * Immutable value holding a credit amount and two flags, with a string form, equality and hashing
 * over all three fields.
 */
package d.a.s.a.registry.model

class RegistryDeactivateDataModel(
    private val amountConvertedToCredit: Double,
    private val success: Boolean,
    private val convertedAllItems: Boolean
) {

    fun getAmountConvertedToCredit(): Double = amountConvertedToCredit

    fun getConvertedAllItems(): Boolean = convertedAllItems

    fun getSuccess(): Boolean = success

    override fun toString(): String =
        "RegistryDeactivateDataModel(amountConvertedToCredit=$amountConvertedToCredit, " +
                "success=$success, " +
                "convertedAllItems=$convertedAllItems" +
                ")"

    /**
     * Starts from the Double's hash h and folds in each flag as 0 or 1 with 31, so success true
     * and convertedAllItems false give 961 * h + 31.
     */
    override fun hashCode(): Int {
        var result = amountConvertedToCredit.hashCode()
        result = 31 * result + if (success) 1 else 0
        result = 31 * result + if (convertedAllItems) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistryDeactivateDataModel) return false
        if (amountConvertedToCredit != other.amountConvertedToCredit) return false
        if (success != other.success) return false
        return convertedAllItems == other.convertedAllItems
    }
}
