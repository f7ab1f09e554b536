/*
 * Connects the presenter and the repository. It binds itself to the repository on creation and
 * hands the data model to the presenter when the editor is requested. It forwards saves to the
 * repository, then routes results to the router and errors to the presenter. The presenter is
 * lateinit, so setPresenter must run before showMessageEditor or showSaveError.
 */
package app.cart.personalmessage

class PersonalMessageInteractorImpl(private val dataModel: PersonalMessageDataModel, private val repository: PersonalMessageRepository) : PersonalMessageInteractor {
    private lateinit var presenter: PersonalMessagePresenter
    private var router: PersonalMessageRouter? = null

    init {
        // The repository keeps this interactor so it can report save results back.
        repository.bindView(this)
    }

    override fun setPresenter(presenter: PersonalMessagePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: PersonalMessageRouter?) {
        this.router = router
    }

    override fun showMessageEditor() {
        presenter.showMessage(dataModel)
    }

    override fun onBackNavigation() {
    }

    override fun onViewDestroyed() {
        // After the view is destroyed, finishWithResult does nothing, because the router is null.
        router = null
    }

    override fun finishWithResult(isSaved: Boolean, dataModel: SaveMessageDataModel) {
        router?.finishWithResult(isSaved, dataModel)
    }

    override fun saveMessage(dataModel: SaveMessageDataModel) {
        repository.saveMessage(dataModel)
    }

    override fun showSaveError() {
        presenter.showErrorSnackbar()
    }
}
