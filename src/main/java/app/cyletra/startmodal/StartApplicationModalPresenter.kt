/*
 * Presenter contract that adds presentViewModel to the modal's ViperPresenter.
 */
package app.cyletra.startmodal

import app.mvp.ViperPresenter

interface StartApplicationModalPresenter :
	ViperPresenter<StartApplicationModalView, StartApplicationModalRouter> {
	fun presentViewModel()
}
