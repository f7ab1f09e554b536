/*
 * Handles a section header's see-all click by opening the URL of the event grid model captured at
 * construction, tagged with that model's click tracking key.
 */
package app.homepage2

import app.homepage.cards.SectionHeaderViewModel
import app.cards.model.EventGridDataModel

internal class CardDetailListener(
    private val presenter: TarotHomepagePresenter,
    private val tarotCardDataModel: EventGridDataModel
) : SectionHeaderViewModel.SectionHeaderInteractions {
    override fun onSeeAllClick() {
        presenter.interactor.openLink(
            tarotCardDataModel.url,
            tarotCardDataModel.clickTrackingKey
        )
    }
}
