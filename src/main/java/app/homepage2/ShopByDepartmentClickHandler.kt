/*
 * Opens the see-all link of the ShopByDepartmentDataModel it was built with, passing that model's
 * url as the link and its clickTrackingKey as the click location.
 */
package app.homepage2

import app.homepage2.TarotHomepagePresenter.Companion.interactorOf
import app.cards.model.ShopByDepartmentDataModel
import app.homepage.cards.SectionHeaderViewModel.SectionHeaderInteractions

internal class ShopByDepartmentClickHandler(
    private val presenter: TarotHomepagePresenter,
    private val shopByDepartmentDataModel: ShopByDepartmentDataModel,
) : SectionHeaderInteractions {
    override fun onSeeAllClick() {
        interactorOf(presenter)
            .openLink(shopByDepartmentDataModel.url, shopByDepartmentDataModel.clickTrackingKey)
    }
}
