/*
 * Carries product display details read from JSON: marketing and price copy, lists of features,
 * specifications, energy compliance and measurements, and flags for the wheelie bin, the lead link
 * and B2B pricing. Several keys also accept an alternate snake_case or legacy name. Any key absent
 * from the JSON keeps its field default of null or false.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model class for the display info response
 */
class WFDisplayInfo : BrowseSimpleResponse, Serializable {

    @SerializedName("romanceCopy")
    val romanceCopy: String? = null //romance copy-text
    @SerializedName(value = "showWheelieBin", alternate = ["show_wheelie_bin"])
    val isShowWheelieBin: Boolean = false

    @SerializedName(value = "priceCopy", alternate = ["price_copy"])
    val priceCopy: String? = null

    @SerializedName("additionalInformation")
    val additionalInformation: List<WFProductExtraItem>? = null

    @SerializedName("features")
    val features: List<String>? = null

    @SerializedName("specifications")
    val specifications: List<SpecificationsList>? = null

    @SerializedName("energyCompliance")
    val energyCompliances: List<WFEnergyCompliance>? = null

    @SerializedName("measurements")
    val measurements: List<WFMeasurements>? = null

    @SerializedName("showLeadLinkForApp")
    val showLeadLinkForApp: Boolean = false

    /**
     * Filled from the belviVia key or the flash_deals key, whichever the JSON contains.
     */
    @SerializedName(value = "belviVia", alternate = ["flash_deals"])
    val displayInfoBelviVia: DisplayInfoBelviVia? = null

    /**
     * Read from chemicalWarning or from the longer productoverview_chemical_warning key.
     */
    @SerializedName(value = "chemicalWarning", alternate = ["productoverview_chemical_warning"])
    val chemicalWarning: ChemicalWarning? = null

    @SerializedName("title")
    private val title: String? = null

    @SerializedName("isB2bPricingAvailable")
    val isB2bPricingAvailable: Boolean = false

    /**
     * Kept private, so callers read it through badgeText.
     */
    @SerializedName("badge")
    private val badge: String? = null

    /** The badge's text, as the product info shows it. */
    val badgeText: String?
        get() = badge
}
