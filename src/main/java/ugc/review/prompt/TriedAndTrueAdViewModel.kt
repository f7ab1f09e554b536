package ugc.review.prompt

import app.databinding26.base.BaseViewModel
import app.adbanner.AdBannerFactory
import app.core.ugc.R
import com.eldaza.component.common.adbanner.AdBannerComponent

/**
 * A View Model that holds the TriedAndTrue ad banner.
 *
 * @param dataModel Data model holding the labels
 * @param interaction a listener for actions and events from the View Model.
 */
class TriedAndTrueAdViewModel(
    dataModel: TriedAndTrueAdDataModel,
    private val interaction: ToggleListener
) : BaseViewModel<TriedAndTrueAdDataModel>(dataModel) {

    /**
     * Chosen once at construction. With showImageOnCard the titled banner carries the card image;
     * otherwise the plain banner gets no image.
     */
    val triedAndTrueAdViewModel: AdBannerComponent.AdBannerViewModel =
        if (dataModel.showImageOnCard) {
            AdBannerFactory.createTitledAdBanner(
                R.drawable.ugc_tried_and_true_card_review_purchases,
                dataModel.getFreeStuffLabel(),
                dataModel.getTermsButtonText(),
            ) {
                // Passes isTermsAccepted as read when the click happens. This view model never
                // changes it.
                interaction.onToggled(dataModel.isTermsAccepted)
            }
        } else {
            AdBannerFactory.createAdBanner(
                null,
                dataModel.getFreeStuffLabel(),
                dataModel.getTermsButtonText(),
            ) {
                interaction.onToggled(dataModel.isTermsAccepted)
            }
        }
}
