/*
 * Opens the featured brands model's URL with its click tracking key when the section header's
 * see-all action is clicked; the model is fixed at construction.
 */
package app.homepage2

import app.homepage.cards.SectionHeaderViewModel
import app.cards.model.FeaturedBrandsDataModel

internal class FeaturedBrandsListener(
    private val presenter: TarotHomepagePresenter,
    private val featuredBrandsDataModel: FeaturedBrandsDataModel
) : SectionHeaderViewModel.SectionHeaderInteractions {
    override fun onSeeAllClick() {
        presenter.interactor.openLink(
            featuredBrandsDataModel.url,
            featuredBrandsDataModel.clickTrackingKey
        )
    }
}
