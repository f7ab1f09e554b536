/*
 * Binds PresenterViewModel to the modal presenter type and adds no members.
 */
package app.cyletra.startmodal

import app.mvp.PresenterViewModel

class StartApplicationModalPresenterBase :
	PresenterViewModel<StartApplicationModalPresenter>()
