/*
 * Opens the list link's URL through the presenter's interactor when See All is clicked, passing
 * the link's click tracking key as the location.
 */
package app.homepage2

import app.cards.model.ListLinkDataModel
import app.homepage.cards.SectionHeaderViewModel.SectionHeaderInteractions

internal class ListLinkClickListener(
    private val presenter: TarotHomepagePresenter,
    private val listLinkDataModel: ListLinkDataModel
) : SectionHeaderInteractions {

    override fun onSeeAllClick() {
        presenter.interactor.openLink(listLinkDataModel.url, listLinkDataModel.clickTrackingKey)
    }
}
