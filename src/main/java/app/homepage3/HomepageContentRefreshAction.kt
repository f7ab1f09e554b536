/*
 * A no-argument callback that passes a homepage content model's click location and action URL to
 * the presenter's trackAndNavigate, asking it to track with extras.
 */
package app.homepage3

import app.deals.model.HomepageContentDataModel

class HomepageContentRefreshAction constructor(
        private val homepagePresenter: HomepagePresenter,
        private val homepageContentDataModel: HomepageContentDataModel
) : () -> Unit {
    override fun invoke() {
        homepagePresenter.trackAndNavigate(
            homepageContentDataModel.clickLocation,
            homepageContentDataModel.actionUrl,
            trackWithExtras = true
        )
    }
}
