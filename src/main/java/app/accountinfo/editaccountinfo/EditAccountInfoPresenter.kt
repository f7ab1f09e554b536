/*
 * Builds the account info list: name, email and password rows, plus an enable-biometrics header,
 * description and button when biometrics are available. attachView stores the view, hands the
 * router to the interactor and triggers loadData, which calls back into showDataModel. detachView
 * and destroy release the view, the router and the customer subscription. Every interactor call
 * casts to EditAccountInfoInteractorImpl, so any other implementation throws ClassCastException.
 */
package app.accountinfo.editaccountinfo

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.account.tracking.R
import app.accountinfo.model.CustomerAccountViewModel
import app.common.text.util.createTextComponentB
import app.biometric2.BiometricEnrollmentHelper
import app.component.foundational.text.TextComponentFactory
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.FontAttributes
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Regular
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as Label
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.textcomponent.style.LargeLabelStyle
import app.textcomponent.style.LargeLabelStyle.LargeLabelFontColor as LabelFontColor
import app.textcomponent.style.LargeLabelStyle.LargeLabelFontSize
import app.textcomponent.style.LargeLabelStyle.LargeLabelFontStyle
import app.ui.delegate.ListItemFactory
import app.ui.ids3.BrickFactory

class EditAccountInfoPresenter(
    private val context: Context,
    private val biometricEnrollmentHelper: BiometricEnrollmentHelper,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val interactor: EditAccountInfoInteractor,
    private val resources: Resources,
) : EditAccountInfoPresenterContract {

    /**
     * Null outside attachView and detachView; all drawing goes through view?.apply, so nothing is
     * shown while detached.
     */
    private var view: EditAccountInfoView? = null

    /**
     * Registers this presenter with the interactor before any attachView, because loadData reads
     * the interactor's lateinit presenter.
     */
    init {
        (interactor as EditAccountInfoInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: EditAccountInfoView, router: EditAccountInfoRouter?) {
        // The view is stored before loadData so that the rows drawn by showDataModel land on it;
        // if it were set later, every addRow would be skipped.
        this.view = view
        (interactor as EditAccountInfoInteractorImpl).setRouter(router)
        view.updateHomeIcon(R.drawable.accountinfo_ic_arrow_back_gray_24dp)
        (interactor as EditAccountInfoInteractorImpl).loadData()
    }

    override fun showDataModel(editAccountInformationDataModel: CustomerAccountViewModel) {
        // Clearing first makes each call a full redraw, so the biometric callback and repeated
        // loads do not duplicate rows.
        view?.clearView()

        var fullName = editAccountInformationDataModel.fullName
        val email = editAccountInformationDataModel.emailAddress
        // A null or empty name shows the add-your-name prompt instead; for example, a fullName of
        // "" becomes that resource string.
        if (fullName.isNullOrEmpty()) {
            fullName = resources.getString(R.string.accountinfo_add_your_name)
        }
        addRow(R.string.accountinfo_account_name, fullName) { this.onNameClick(it) }
        addRow(R.string.accountinfo_email_address, email) { this.onEmailClick(it) }
        // The password row shows a fixed dots string and never a value from the model.
        addRow(
            R.string.accountinfo_password,
            resources.getString(R.string.accountinfo_password_dots)
        ) {
            this.onPasswordClick(it)
        }

        // Availability is checked on every redraw, so the biometric section can appear or
        // disappear between calls.
        if (biometricEnrollmentHelper.isAvailable) {
            view?.apply {
                val enableFingerprintText = TextComponentFactory.createTextComponentB().apply {
                    text = resources.getString(R.string.accountinfo_enable_fingerprint)
                    maxLines = 1
                }
                val headerBrick = (BrickFactory(enableFingerprintText)).apply {
                    // The padding arguments are dimension resources; only the header uses the
                    // larger homebase_spacing_4000.
                    setPadding(
                        brickPaddingFactory.createPadding(
                            R.dimen.homebase_spacing_2000,
                            R.dimen.homebase_spacing_4000,
                            R.dimen.homebase_spacing_2000,
                            R.dimen.homebase_spacing_0
                        )
                    )
                }
                displayBrick(headerBrick.createBrick())

                // Assigned after creation, these attributes replace whatever font attributes
                // LargeLabelStyle gave the description text.
                val descriptionLabelStyleClass = FontAttributes(
                    LabelFontColor.Label,
                    LargeLabelFontSize.FontSize1000,
                    LargeLabelFontStyle.BaseRegular
                )
                val messageTextComponent = TextComponentFactory.createTextComponent(LargeLabelStyle()).apply {
                    text = resources.getString(R.string.accountinfo_forget_passwords_enable_biometric)
                    maxLines = 1
                    fontAttributes = descriptionLabelStyleClass
                }
                val descriptionBrick = BrickFactory(messageTextComponent).apply {
                    setPadding(
                        brickPaddingFactory.createPadding(
                            R.dimen.homebase_spacing_2000,
                            R.dimen.homebase_spacing_0,
                            R.dimen.homebase_spacing_2000,
                            R.dimen.homebase_spacing_0
                        )
                    )
                }
                val descriptionBrickView = descriptionBrick.createBrick()
                displayBrick(descriptionBrickView)

                // The button leads to onEnableBiometricClicked, whose router callback calls
                // showDataModel again.
                val ctaButton = LoadingButtonFactory.createLoadingButton(SpinnerLottieView(context)).apply {
                    buttonViewModel.setButtonClickListener {
                        (interactor as EditAccountInfoInteractorImpl).onEnableBiometricClicked()
                    }
                    buttonViewModel.setText(resources.getString(R.string.accountinfo_enable_now))
                }
                val ctaBrick = BrickFactory(ctaButton).apply {
                    setPadding(
                        brickPaddingFactory.createPadding(
                            R.dimen.homebase_spacing_0,
                            R.dimen.homebase_spacing_2000,
                            R.dimen.homebase_spacing_0,
                            R.dimen.homebase_spacing_0
                        )
                    )
                }
                displayBrick(ctaBrick.createBrick())
            }
        }
    }

    override fun detachView() {
        view = null
        (interactor as EditAccountInfoInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {
        (interactor as EditAccountInfoInteractorImpl).clear()
    }

    private fun onNameClick(clickedView: View) {
        (interactor as EditAccountInfoInteractorImpl).onEditNameClicked()
    }

    private fun onEmailClick(clickedView: View) {
        (interactor as EditAccountInfoInteractorImpl).onEditEmailClicked()
    }

    private fun onPasswordClick(clickedView: View) {
        (interactor as EditAccountInfoInteractorImpl).onEditPasswordClicked()
    }

    /**
     * Builds a two-line item with a muted label above the value in the default label colour, both
     * Size1000 regular. A null text shows as empty, and nothing is built without a view.
     */
    fun addRow(labelResourceId: Int, text: String?, clickListener: View.OnClickListener) {
        view?.apply {
            val viewModel = ListItemFactory.createTwoLineViewModel().apply {
                primaryTextViewModel.text = resources.getString(labelResourceId)
                primaryTextViewModel.fontAttributes = FontAttributes(MutedLabelFontColor, Size1000, Regular)
                secondaryTextViewModel.text = text ?: ""
                secondaryTextViewModel.fontAttributes = FontAttributes(Label, Size1000, Regular)
                listItemClickListener = clickListener
            }
            displayItem(viewModel)
        }
    }

    /**
     * Only records the tap; no navigation happens here.
     */
    override fun onBackClicked() {
        (interactor as EditAccountInfoInteractorImpl).onBackToAccountClicked()
    }
}
