/*
 * Wires the exit dialog together. On attach it hands the router to the interactor, then binds a
 * new view model whose Continue and Exit callbacks go to the interactor's dismiss and exit paths.
 * On detach it clears the router.
 */
package app.payment.exit

import android.content.res.Resources
import app.payment.exit.viewmodel.ExitDialogViewModel
import app.payment.exit.viewmodel.ExitDialogViewModel.ExitDialogViewModelListener

class ExitDialogPresenterImpl(private val interactor: ExitDialogContract, private val resources: Resources) :
    ExitDialogPresenter {

    /**
     * Requires the interactor to be an ExitDialogInteractor; any other ExitDialogContract makes
     * this cast, and the later ones, throw.
     */
    init {
        (interactor as ExitDialogInteractor).setPresenter(this)
    }

    override fun attachView(view: ExitDialogView, router: ExitDialogRouter?) {
        (interactor as ExitDialogInteractor).setRouter(router)
        view.bindViewModel(
            ExitDialogViewModel(
                resources,
                object : ExitDialogViewModelListener {
                    override fun onContinue() {
                        (interactor as ExitDialogInteractor).onDismiss()
                    }

                    override fun onExit() {
                        (interactor as ExitDialogInteractor).onExit()
                    }
                },
            ),
        )
    }

    override fun detachView() {
        (interactor as ExitDialogInteractor).onViewDestroyed()
    }

    override fun destroy() {}
}
