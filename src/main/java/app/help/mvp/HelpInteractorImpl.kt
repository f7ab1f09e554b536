/*
 * Supplies the help image data. loadHelpData resolves the lazy ImageDataModel and passes it to the
 * presenter.
 */
package app.help.mvp

import app.image.model.ImageDataModel
import app.mvp.ViperRouter
import dagger.Lazy

class HelpInteractorImpl(
    private val dataModelLazy: Lazy<ImageDataModel>
): HelpInteractor {

    /**
     * Must be set before loadHelpData, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: HelpPresenter

    override fun setPresenter(presenter: HelpPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ViperRouter?) {
    }

    override fun onViewDestroyed() {
    }

    fun loadHelpData() {
        // Dagger's Lazy creates the model on the first get and returns the same instance after
        // that.
        presenter.presentHelp(dataModelLazy.get())
    }
}
