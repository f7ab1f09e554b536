/*
 * Interactor contract: a ViperView typed with the modal's presenter and router.
 */
package app.cyletra.startmodal

import app.mvp.ViperView

interface StartApplicationModalInteractor :
	ViperView<StartApplicationModalPresenter, StartApplicationModalRouter>
