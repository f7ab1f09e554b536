package app.model2

/**
 * A real-time prescreen offer as the offer screen shows it. Every value has a default, so an empty
 * state can stand in before an offer is loaded; the show flags follow from the texts. Serializable, as
 * the offer screen saves it in its retained state.
 */
data class PrescreenState(
    val offerId: Long = 0L,
    val title: String = "",
    val subtitle: String = "",
    val subtotal: String = "",
    val subtotalAfterSavings: String = "",
    val preApprovedMessage: String = "",
    val bannerImageId: Long = 0L,
    val preApprovedPrefix: String = "",
    val offersTitle: String = "",
    val prefill: PrefillData? = null,
    val preApprovedDescription: String = "",
    val acceptButtonText: String = "",
    val orderAmount: Double = 0.0,
    val promoAmount: Int = 0,
    val prequalAmount: Int = 0,
    val financingDisclosure: TitledText = TitledText("", ""),
    val offerDisclosure: TitledText = TitledText("", ""),
    val offersDetailsTitle: String = "",
    val superscripts: Map<String, String> = emptyMap(),
    val orderTotal: Double = 0.0,
    val promoId: String = "",
    val landingPageUrl: String = ""
) : java.io.Serializable {
    val showSubtitle: Boolean
        get() = subtitle.isNotEmpty()

    val showSubtotal: Boolean
        get() = subtotal.isNotEmpty()

    val showFinancingDisclosure: Boolean
        get() = financingDisclosure.title.isNotEmpty()
}
