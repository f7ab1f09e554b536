/*
 * Runs the edit-number logic between the presenter, the router and the repository. It is built
 * with the old number and binds itself to the repository when constructed, so network results come
 * back through onEditPhoneNumberEdited or the dialog methods. setPresenter must run before any
 * toast or render, because the lateinit presenter field throws until it is set.
 */
package d.a.j3.phone.editnumber

import android.content.res.Resources
import app.databinding7.R
import d.a.j3.phone.PhoneNumberHelper
import editnumber.state.EditNumberState
import d.a.j3.phone.model.TextNotificationsDataModel
import com.eldaza.notifications.text.network.response.WFTextNotificationSubscribeSchema

class EditNumberInteractorImpl(
    initialState: EditNumberState,
    private var resources: Resources,
    private var repository: EditNumberInteractorHolder,
    private var dataModel: TextNotificationsDataModel
) : EditNumberInteractor {

    private lateinit var presenter: EditNumberPresenter
    private var router: EditNumberRouter? = null
    /**
     * Fixed at construction from the initial state, so prepareData always shows the old number and
     * never later edits.
     */
    private val phoneNumber: String = initialState.oldPhoneNumber

    /**
     * Binding here lets the repository call back as soon as this object exists; the cast throws
     * ClassCastException unless the holder is an EditNumberRepository.
     */
    init {
        (repository as EditNumberRepository).bindView(this)
    }

    override fun setPresenter(presenter: EditNumberPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: EditNumberRouter?) {
        this.router = router
    }

    /**
     * Only a length of ten or eleven reaches the repository; a nine-character string, for example,
     * only shows the invalid-number toast.
     */
    override fun submitPhoneNumber(phoneNumber: String) {
        if (PhoneNumberHelper.isValidPhoneNumber(phoneNumber)) {
            (repository as EditNumberRepository).editPhoneNumber(phoneNumber)
        } else {
            presenter.displayToast(
                this.resources.getString(
                    R.string.notificationpreferences_invalid_phone_number
                )
            )
        }
    }

    override fun clearSubscriptions() {
        (repository as EditNumberRepository).clear()
    }

    /**
     * Marks the model subscribed and fills it with the old number formatted for the default
     * locale's country, then has the presenter draw it.
     */
    override fun prepareData() {
        dataModel.isSubscribed = true
        dataModel.phoneNumber = PhoneNumberHelper.formatPhoneNumber(phoneNumber)
        presenter.renderView(dataModel)
    }

    override fun openNoNetworkDialog() {
        router?.showNoNetworkMessage()
    }

    override fun openErrorDialog() {
        router?.showErrorDialog()
    }

    /**
     * With the router gone, later network callbacks skip dialogs and closing through the null-safe
     * calls.
     */
    override fun onViewDestroyed() {
        router = null
    }

    /**
     * On success it shows the updated toast and leaves the screen. On failure it shows the
     * server's error text, or a stock message when that text is null.
     */
    override fun onEditPhoneNumberEdited(editNumberStatus: WFTextNotificationSubscribeSchema) {
        if (editNumberStatus.success) {
            presenter.displayToast(
                resources.getString(
                    R.string.notificationpreferences_mobile_number_updated
                )
            )
            router?.closeScreen()
        } else {
            presenter.displayToast(
                editNumberStatus.error
                    ?: resources.getString(
                        R.string.notificationpreferences_try_different_number
                    )
            )
        }
    }
}
