/*
 * Wires a section header's see-all click to open the two-column grid model's URL, tagged with that
 * model's click tracking key.
 */
package app.homepage2

import app.homepage.cards.SectionHeaderViewModel
import app.cards.model.TwoColumnGridCardDataModelGraphQL

internal class TarotCardActionListener(private val presenter: TarotHomepagePresenter, private val tarotCardDataModel: TwoColumnGridCardDataModelGraphQL) : SectionHeaderViewModel.SectionHeaderInteractions {
    override fun onSeeAllClick() {
        presenter.interactor.openLink(tarotCardDataModel.url, tarotCardDataModel.clickTrackingKey)
    }
}
