package app.debugmenu

import app.debugmenu.toggles.DebugMenuToggles

/**
 * Tracks the "show minimal version" event, then shows the minimum version confirmation.
 */
class ShowMinimalVersionHandler(
    private val presenter: DebugOptionsPresenter,
    private val dataModel: DebugMenuToggles
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        DebugOptionsPresenter.getTracker(presenter).trackFeatureTap("debugmenu_showminimalversion")
        DebugOptionsPresenter.getInteractor(presenter).showItemDetails(dataModel.showMinimumVersionConfirmation)
    }
}
