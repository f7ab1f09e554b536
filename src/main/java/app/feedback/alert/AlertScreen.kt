/*
 * View model type holding a ZoomPresenter for the alert screen.
 */
package app.feedback.alert

import app.mvp.PresenterViewModel

public class AlertScreen : PresenterViewModel<ZoomPresenter>()
