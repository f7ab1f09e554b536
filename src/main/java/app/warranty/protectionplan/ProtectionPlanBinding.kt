package app.warranty.protectionplan

import app.mvp.PresenterViewModel

/**
 * View model that holds the Protection Plan presenter
 */
internal class ProtectionPlanBinding : PresenterViewModel<ProtectionPlanPresenter>() {

}
