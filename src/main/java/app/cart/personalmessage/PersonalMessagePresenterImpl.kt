/*
 * Drives the screen. attachView on an empty view asks the interactor to show the editor, and the
 * interactor calls showMessage back with the data model. showMessage then builds the editor, save
 * and cancel view models, with this presenter as their callback. Edits go into
 * personalMessageDataModel, and saving copies that text into the SaveMessageDataModel. Both
 * lateinit models are set only in showMessage, and the save model only when a view is attached, so
 * the callbacks depend on showMessage having run first.
 */
package app.cart.personalmessage

import android.content.res.Resources

class PersonalMessagePresenterImpl(private val interactor: PersonalMessageInteractor, private val resources: Resources) : PersonalMessagePresenter {
    private var view: PersonalMessageView? = null
    private lateinit var personalMessageDataModel: PersonalMessageDataModel
    private lateinit var saveMessageDataModel: SaveMessageDataModel

    init {
        // Registering here lets the interactor call showMessage and showErrorSnackbar on this
        // presenter.
        interactor.setPresenter(this)
    }

    override fun attachView(view: PersonalMessageView, router: PersonalMessageRouter) {
        this.view = view
        interactor.setRouter(router)

        when {
            // A view that is empty is given the editor, even when it is also navigating back.
            view.isEmpty() -> interactor.showMessageEditor()
            view.isNavigatingBack -> interactor.onBackNavigation()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() { // nothing to do here
    }

    override fun onMessageChanged(messageText: String) {
        personalMessageDataModel.messageText = messageText
    }

    override fun cancel() {
        // Passing false makes the router close the screen without notifying the listener.
        interactor.finishWithResult(false, saveMessageDataModel)
    }

    override fun saveMessage(dataModel: SaveMessageDataModel) {
        // The text is copied at click time, so the last edit is the one that is sent.
        dataModel.messageText = personalMessageDataModel.messageText
        interactor.saveMessage(dataModel)
    }

    override fun showMessage(dataModel: PersonalMessageDataModel) {
        // The model is stored before the view check, because the editor constructor can call
        // onMessageChanged straight away.
        personalMessageDataModel = dataModel
        if (view != null) {
            val editorViewModel = PersonalMessageEditorViewModel(dataModel, resources, this)
            view?.addMessageContent(editorViewModel)

            saveMessageDataModel = SaveMessageDataModel(personalMessageDataModel.shipment, personalMessageDataModel.orderProductId, resources)
            val saveButton = SaveButtonViewModel(saveMessageDataModel, this)
            view?.addSaveButton(saveButton)

            val cancelButton = CancelButtonViewModel(this, resources)
            view?.addCancelButton(cancelButton)
        }
    }

    override fun showErrorSnackbar() {
        view?.showErrorSnackbar()
    }
}
