/*
 * Specialises PresenterViewModel for ContractsBannerPresenter and adds no members.
 */
package app.homepage.contractsbanner

import app.mvp.PresenterViewModel

class ContractsBannerPresenterHolder : PresenterViewModel<ContractsBannerPresenter>()
