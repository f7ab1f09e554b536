package pdp.model

/**
 * Represents data model of the energy label response
 */
data class PDPProductInfoEnergyLabelResponse(
    /**
     * List of the energy compliance data
     */
    val energyCompliance: List<PDPEnergyCompliance>
)
