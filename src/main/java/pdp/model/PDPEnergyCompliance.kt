package pdp.model

/**
 * One entry of PDPProductInfoEnergyLabelResponse's energyCompliance list.
 */
data class PDPEnergyCompliance(
    val typeName: String,
    /**
     * true if light bulbs are included, false otherwise
     */
    val isBulbIncluded: Boolean
)
