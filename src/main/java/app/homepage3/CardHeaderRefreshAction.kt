/*
 * A no-argument callback that, when run, has the presenter track and navigate using this section
 * header's click location and link URL.
 */
package app.homepage3

import app.deals.model.TarotSectionHeader

class CardHeaderRefreshAction constructor(
        private val homepagePresenter: HomepagePresenter,
        private val cardHeaderDataModel: TarotSectionHeader
) : () -> Unit {
    override fun invoke() {
        homepagePresenter.trackAndNavigate(cardHeaderDataModel.linkClickLocation, cardHeaderDataModel.linkUrl)
    }
}
