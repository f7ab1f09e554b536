package financing.offers

import app.databinding26.model.BaseDataModel
import app.offers.presentation.OfferPresentationModel

/**
 * This is how we communicate through the VIPER flow.
 */
data class PelbeTorOffersDataModel @JvmOverloads constructor(
    val offers: List<OfferPresentationModel.Offer> = emptyList()
) : BaseDataModel()
