/*
 * Builds the registry settings screen and forwards its taps to the interactor. Construction
 * registers the presenter with the interactor; attachView then stores the view, hands the router
 * on, records a screen view and, only when the view holds no content yet, fills it. The content is
 * two headed groups of list rows and a closing questions link, and each row's click listener calls
 * the matching interactor action. detachView drops the view and tells the interactor, which
 * releases its router.
 */
package app.registry.settings

import android.content.res.Resources
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.textcomponent.style.ActionTextStyle
import app.ui.delegate.ListItemFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import uicomponents.databinding.R

open class RegistrySettingsPresenterImpl(
    private val interactor: RegistrySettingsInteractor,
    private val tracker: RegistrySettingsTracker,
    private val resources: Resources,
) : RegistrySettingsPresenter {
    private var view: RegistrySettingsView? = null

    init {
        // Runs during construction, so the interactor holds a presenter before any view can
        // attach.
        interactor.setPresenter(this)
    }

    override fun attachView(view: RegistrySettingsView, router: RegistrySettingsRouter?) {
        this.view = view
        // The router may be null; the interactor then tracks clicks without navigating.
        interactor.setRouter(router)

        // Recorded on every attach, including when a view that already has its rows comes back.
        tracker.trackScreenViewed()

        // An empty view means the rows were never built, so they are added once; a view that kept
        // its content is not filled again, which keeps rows from appearing twice.
        if (view.isEmpty()) {
            // Rows are added in this order: information heading, wedding details, shipping
            // address, preferences heading, gift options, privacy settings, then the questions
            // link.
            this.view?.addText(TextComponentFactory.createTextAfterReset().apply {
                text = resources.getString(R.string.registry_settings_your_registry_information)
            })
            this.view?.addEditAction(
                ListItemFactory.createDefaultViewModel(
                    resources.getString(R.string.registry_settings_wedding_details_title)
                ).apply {
                    // Listeners call the interactor rather than the router, so each tap is tracked
                    // before any navigation happens.
                    listItemClickListener = View.OnClickListener {
                        interactor.openWeddingDetails()
                    }
                }
            )
            this.view?.addEditAction(
                ListItemFactory.createDefaultViewModel(
                    resources.getString(R.string.registry_settings_shipping_address_title)
                ).apply {
                    listItemClickListener = View.OnClickListener {
                        interactor.openShippingAddress()
                    }
                }
            )
            this.view?.addText(TextComponentFactory.createTextAfterReset().apply {
                text = resources.getString(R.string.registry_settings_your_registry_preferences)
            })
            this.view?.addEditAction(
                ListItemFactory.createDefaultViewModel(
                    resources.getString(R.string.registry_settings_gift_options_title)
                ).apply {
                    listItemClickListener = View.OnClickListener {
                        interactor.openGiftOptions()
                    }
                }
            )
            this.view?.addEditAction(
                ListItemFactory.createDefaultViewModel(
                    resources.getString(R.string.registry_settings_privacy_settings_title)
                ).apply {
                    listItemClickListener = View.OnClickListener {
                        interactor.openPrivacySettings()
                    }
                }
            )
            // The questions entry uses an action-text style instead of a list row; tapping it
            // reaches the specialist page through contactSpecialist.
            this.view?.haveQuestionsText(
                ActionTextComponent.ActionTextViewModel(
                    ActionTextStyle(
                        drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                        fontAttributes = FontAttributes(
                            fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                            fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                            fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                        )
                    )
                ).apply {
                    text =
                        resources.getString(R.string.registry_settings_have_registry_questions)
                    onClick = {
                        interactor.contactSpecialist()
                    }
                }
            )
        } else if (view.isNavigatingBack()) {
            // Reached only when the view already had content and reports back navigation;
            // RegistrySettingsInteractorImpl leaves this handler empty.
            interactor.onBackNavigation()
        }
    }

    override fun destroy() {
    }

    override fun detachView() {
        // The view is dropped first, then the interactor releases its router, so taps arriving
        // later are tracked but lead nowhere.
        view = null
        interactor.onViewDestroyed()
    }
}
