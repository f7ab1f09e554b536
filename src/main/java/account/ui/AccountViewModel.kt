/*
 * Builds and publishes the state of an account screen: greeting, balance, section headers, one
 * list row per account action, sign-in and sign-out buttons, and the app version line. Most rows
 * come in pairs: a LiveData of Int that holds View.VISIBLE or View.GONE, and a LiveData holding
 * the row's view model with its text and click listener. refreshState reads flags from
 * MyAccountDataModel and writes every pair in one pass, so it must run again whenever that model
 * changes. Clicks are never handled here; each listener forwards to one AccountView method. The
 * class also implements data binding's Observable through a PropertyChangeRegistry.
 */
package account.ui

import android.content.res.Resources
import android.view.View
import app.main.account.R
import app.account.AccountView
import app.account.model2.MyAccountDataModel
import app.biometric2.BiometricEnrollmentHelper
import d.a.buildinfo.BuildConfigProvider
import app.ui.divider.NormalDividerFactory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.ActionFontColor as ActionLabelColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.ui.delegate.ListItemFactory
import app.ui.delegate.ListItemViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.text.TextComponent
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * dataModel supplies login state, profile text and region or feature flags, interactions receives
 * every click, and resources resolves all labels. buildConfigProvider is not kept as a property;
 * it is read once, while appVersionToBeDisplayed is initialised.
 */
open class AccountViewModel(
    private val dataModel: MyAccountDataModel,
    private val interactions: AccountView,
    private val resources: Resources,
    buildConfigProvider: BuildConfigProvider,
    private val biometricEnrollmentHelper: BiometricEnrollmentHelper
) : ViewModel(), Observable {

    /**
     * Each LiveData is created lazily on first access and stays empty until refreshState or
     * updateAccountBalance sets it, so an observer bound before the first refresh sees no value.
     */
    open val customerFirstNameViewModel: MutableLiveData<TextComponent.TextViewModel> by lazy { MutableLiveData<TextComponent.TextViewModel>() }

    open val customerEmailAddressViewModel: MutableLiveData<TextComponent.TextViewModel> by lazy { MutableLiveData<TextComponent.TextViewModel>() }

    /**
     * Visibility holders carry the Int constants View.VISIBLE or View.GONE, ready to bind directly
     * to a view's visibility.
     */
    open val customerViewVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    open val customerAccountBalanceViewModel: MutableLiveData<ActionTextComponent.ActionTextViewModel> by lazy { MutableLiveData<ActionTextComponent.ActionTextViewModel>() }

    open val scanCheckoutViewVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val scanCheckoutViewModel: MutableLiveData<ListItemViewModel.LeftImageViewModel> by lazy { MutableLiveData<ListItemViewModel.LeftImageViewModel>() }

    open val myOrdersViewVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Header view models such as this one are built once during construction, with text resolved
     * from resources at that time, and refreshState never replaces them.
     */
    open val myOrdersViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextAfterReset().apply {
        text = resources.getString(R.string.account_my_orders)
    }

    open val myActivityViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.account_my_activity)
    }

    open val writeAReviewViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val viewOrdersViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val recentlyViewedViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val roomsVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    open val roomsViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val myRegistryVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val myRegistryViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val creditCardVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val creditCardViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val triedAndTrueVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val triedAndTrueViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    /**
     * Resolved once at construction from the domain checks, in order, and the first true check
     * wins; if none match, the same label as the first branch is used. Because refreshState does
     * not recompute it, a later change in dataModel's domain does not change the credit card row
     * text. Both creditCardViewModel and creditCardApplyViewModel show this string.
     */
    private val creditCardTextToBeDisplayed: String =
        when {
            dataModel.hasMatchingDomain() -> resources.getString(R.string.account_eldaza_credit_card)
            dataModel.isAllModern() -> resources.getString(R.string.account_all_modern_credit_Card)
            dataModel.isBirchLane() -> resources.getString(R.string.account_birch_lane_credit_card)
            dataModel.isJossAndMain() -> resources.getString(R.string.account_joss_main_credit_Card)
            else -> resources.getString(R.string.account_eldaza_credit_card)
        }

    /**
     * One divider view model is created here and exposed as a property.
     */
    open val dividerViewModel: DividerComponent.DividerViewModel = NormalDividerFactory.createNormalDivider()

    open val settingsViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.account_settings_new)
    }

    open val updatesViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val personalInfoVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val personalInfoViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val biometricVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val biometricViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val waysToShopViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.account_ways_to_shop)
    }

    open val giftCardsViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val creditCardToApplyVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val creditCardApplyViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val giftRegistryVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val giftRegistryViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val eldazaProfessionalVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val eldazaProfessionalViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val eldazaStoreExperienceVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val eldazaStoreExperienceViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val aboutTheAppViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.account_about_the_app)
    }

    open val appFeedbackViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val termsAndConditionsViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val openSourceLicensesViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val thirdPartySoftwareViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }
    open val debugOptionsInAboutSectionVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val debugOptionsInAboutSectionViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val contactUsViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = resources.getString(R.string.account_contact_us)
    }

    open val quickServiceVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val quickServiceViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val contactInfoVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val contactInfoViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val helpCenterVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val helpCenterViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val callVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val callViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val emailVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val emailViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val debugOptionsSectionVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    open val debugOptionsViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextAfterReset().apply {
        text = resources.getString(R.string.account_debug_options)
    }

    open val debugViewModel: MutableLiveData<ListItemViewModel.DefaultViewModel> by lazy { MutableLiveData<ListItemViewModel.DefaultViewModel>() }

    open val signInViewVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Button text is set at construction; a click only calls interactions.showLoading.
     */
    open val signInButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
        0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
        setText(resources.getString(R.string.account_sign_in_or_create_an_account))

        setButtonClickListener {
            interactions.showLoading()
        }
    }

    open val signOutVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    open val signOutAppVersionVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * A click calls interactions.showSignOut; whether the button shows is controlled by
     * signOutVisibility.
     */
    open val signOutButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
        0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
        setText(resources.getString(R.string.account_sign_out))

        setButtonClickListener {
            interactions.showSignOut()
        }
    }

    /**
     * The version string is formatted from the provider's versionName and its versionCode turned
     * into a string, using muted-size regular text in the default label colour.
     */
    open val appVersionToBeDisplayed: TextComponent.TextViewModel = TextComponentFactory.create(
            SpacedTextStyle(
                    FontAttributes(
                            DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                    )
            )
    ).apply {
        text = resources.getString(R.string.account_app_version,
                buildConfigProvider.versionName,
                buildConfigProvider.versionCode.toString())
        maxLines = 17
        textSizeDp = 17
    }

    /**
     * Replaces customerAccountBalanceViewModel with a new action-text view model on every call.
     * setValue is LiveData's main-thread setter, so callers must be on the main thread.
     */
    open fun updateAccountBalance(currentBalance: Double) {
        customerAccountBalanceViewModel.setValue(
                ActionTextComponent.ActionTextViewModel(
                        ActionTextStyle(
                                drawableColor = ActionLabelColor,
                                fontAttributes = FontAttributes(
                                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                                )
                        )
                ).apply {
                    // Only a strictly positive balance is formatted into the reward text: 12.5
                    // gives the reward string with 12.5 as its argument, while 0.0, a negative
                    // value or NaN (every comparison with NaN is false) gives the plain account
                    // balance label.
                    text = if (currentBalance > 0.0) {
                        resources.getString(R.string.account_reward_balance, currentBalance)
                    } else {
                        resources.getString(R.string.account_account_balance)
                    }
                    maxLines = 17
                    textSizeDp = 17
                    // The listener is stored on the new view model, so each update carries its own
                    // click handler.
                    clickListener = { interactions.showBiometricPrompt() }
                }
        )
    }

    /**
     * Rebuilds every visibility flag and row view model from the current dataModel. It uses
     * setValue throughout, so it must run on the main thread, and each call posts new row objects,
     * which observers receive as fresh values.
     */
    open fun refreshState() {
        // Sign-in and sign-out visibility are always opposite, both taken from
        // dataModel.isLoggedIn.
        signInViewVisibility.setValue(if (dataModel.isLoggedIn) View.GONE else View.VISIBLE)
        signOutVisibility.setValue(if (dataModel.isLoggedIn) View.VISIBLE else View.GONE)
        // This reads the value written two lines above, so it must stay after the sign-in update;
        // it mirrors sign-out visibility, so a logged-out user sees neither the sign-out button
        // nor the version line below it.
        signOutAppVersionVisibility.setValue(if (signInViewVisibility.value == View.VISIBLE) View.GONE else View.VISIBLE)

        // The customer header hides only when both name and email are empty; either one alone
        // keeps it visible.
        if (dataModel.name.isEmpty() && dataModel.email.isEmpty()) {
            customerViewVisibility.setValue(View.GONE)
        } else {
            customerViewVisibility.setValue(View.VISIBLE)
        }

        // A new greeting is built on each refresh: a non-empty name is formatted into the welcome
        // text, otherwise the nameless welcome is used.
        customerFirstNameViewModel.setValue(TextComponentFactory.createTextAfterReset().apply {
            text = if (dataModel.name.isNotEmpty()) resources.getString(R.string.account_welcome_with_name, dataModel.name)
            else resources.getString(R.string.account_welcome_with_out_name)
            maxLines = 17
            textSizeDp = 17
        })
        // The email is shown as is, in muted colour; when it is empty, the text is empty but the
        // header can still be visible because of the name.
        customerEmailAddressViewModel.setValue(TextComponentFactory.create(
                SpacedTextStyle(
                        FontAttributes(
                                MutedLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        ).apply {
            text = dataModel.email
            maxLines = 17
            textSizeDp = 17
        })
        // The orders header follows login state only.
        if (dataModel.isLoggedIn) {
            myOrdersViewVisibility.setValue(View.VISIBLE)
        } else {
            myOrdersViewVisibility.setValue(View.GONE)
        }

        // Row view models are always rebuilt and posted even when their row is hidden, so toggling
        // visibility later needs no rebuild.
        writeAReviewViewModel.setValue(createItemViewModel(resources.getString(R.string.account_write_a_review)) { interactions.showUpdateInfo() })
        viewOrdersViewModel.setValue(createItemViewModel(resources.getString(R.string.account_view_orders)) { interactions.navigateBack() })

        // Scan-to-checkout requires both login and the in-store flag.
        scanCheckoutViewVisibility.setValue(if (dataModel.isLoggedIn && dataModel.shouldShowNorvaVioInStore)
            View.VISIBLE else View.GONE)
        // Unlike the default rows, this row uses a left image with a QR drawable, and its divider
        // is hidden through hideDivider.
        scanCheckoutViewModel.setValue(ListItemFactory.createLeftImageViewModel(
            listener = { interactions.hideSpinner() },
            primaryText = resources.getString(R.string.account_scan_to_checkout),
            imageViewModel = ImageComponentFactory.createImage().apply {
                drawableResId = R.drawable.account_ic_qr_code
            }).apply {
            hideDivider()
        })

        recentlyViewedViewModel.setValue(createItemViewModel(resources.getString(R.string.account_recently_viewed)) { interactions.navigateToOrders() })

        // The owned-card row needs login and the card flag; see creditCardToApplyVisibility for
        // the opposite case.
        creditCardVisibility.setValue(if (dataModel.isLoggedIn
                && dataModel.shouldDisplayEldazaCreditCard
        ) View.VISIBLE else View.GONE)
        creditCardViewModel
                .setValue(createItemViewModel(creditCardTextToBeDisplayed) { interactions.showTermsAndConditions() })

        // Shown only for a logged-in US user with the registry flag on; giftRegistryVisibility
        // requires that flag off, so the two registry rows never show together.
        myRegistryVisibility.setValue(if (dataModel.isLoggedIn && dataModel.isEldazaUS && dataModel.shouldShowRegistry)
            View.VISIBLE else View.GONE)
        // dataModel.registryId is read inside the lambda, so the value passed is the one current
        // at click time, not at refresh time.
        myRegistryViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_my_registry)) { interactions.setTitleResource(dataModel.registryId) })

        // Rooms need both login and their own display flag.
        roomsVisibility.setValue(if (dataModel.isLoggedIn && dataModel.shouldDisplayDalroLia)
            View.VISIBLE else View.GONE)
        roomsViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_my_rooms)) { interactions.showGiftCards() })

        // The customer data passed to bindCustomerData is likewise read from dataModel when the
        // row is clicked.
        triedAndTrueVisibility.setValue(if (dataModel.isLoggedIn && dataModel.shouldDisplayTriedAndTrue)
            View.VISIBLE else View.GONE)
        triedAndTrueViewModel
                .setValue(createItemViewModel(resources.getString(R.string.ugc_domain_tried_and_true)) {
                    interactions.bindCustomerData(dataModel.triedAndTrueCustomerData)
                })

        // The communication label is chosen only for a non-US user with a matching domain; every
        // other combination uses the updates label.
        val titleToBeDisplayed =
                if (!dataModel.isEldazaUS && dataModel.hasMatchingDomain()) {
                    resources.getString(R.string.account_communication)
                } else {
                    resources.getString(R.string.account_updates)
                }

        // Personal info shows for a logged-in user or for a matching domain even when logged out.
        val userHasMatchingDomainOrStoredCredentials =
                dataModel.hasMatchingDomain() || dataModel.isLoggedIn
        personalInfoVisibility.setValue(if (userHasMatchingDomainOrStoredCredentials) View.VISIBLE else View.GONE)
        // Biometric settings need login and biometricEnrollmentHelper.isAvailable, both read at
        // refresh time.
        biometricVisibility.setValue(if (dataModel.isLoggedIn && biometricEnrollmentHelper.isAvailable) View.VISIBLE else View.GONE)
        // titleToBeDisplayed is captured by value here, so the click passes the title chosen
        // during this refresh.
        updatesViewModel.setValue(createItemViewModel(titleToBeDisplayed) { interactions.showErrorMessage(titleToBeDisplayed) })
        personalInfoViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_personal_info)) {
                    interactions.showToast(resources.getString(R.string.account_personal_info))
                })

        biometricViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_fingerprint)) { interactions.hideToolbar() })

        // This requires the owned-card flag to be off while creditCardVisibility requires it on,
        // so at most one of the two credit card rows is ever visible. Example: owned flag false,
        // one of the other card flags true gives VISIBLE here and GONE there.
        creditCardToApplyVisibility.setValue(
                if (!dataModel.shouldDisplayEldazaCreditCard
                        && (dataModel.shouldDisplayCitiCreditCard
                        || dataModel.shouldDisplayCyletraCreditCard)
                ) View.VISIBLE else View.GONE
        )
        creditCardApplyViewModel
                .setValue(createItemViewModel(creditCardTextToBeDisplayed) { interactions.hideLoading() })
        giftCardsViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_gift_cards)) {
                    interactions.showMessage(resources.getString(R.string.account_gift_cards))
                })

        // Visible when the registry flag is off and the user is US or B2B.
        giftRegistryVisibility.setValue(if (!dataModel.shouldShowRegistry
                && (dataModel.isEldazaUS
                        || dataModel.isB2B)
        ) View.VISIBLE else View.GONE)
        giftRegistryViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_gift_registry)) {
                    interactions.showRegistry()
                })

        // Professional row: a US or CA user, or a UK user with the B2B-UK condition, and never for
        // a B2B account.
        eldazaProfessionalVisibility.setValue(if ((dataModel.isUSOrCA()
                || dataModel.isEldazaUKWithB2bUk())&& !dataModel.isB2B)
            View.VISIBLE else View.GONE)

        eldazaProfessionalViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_eldaza_professional)) {
                    interactions.finishScreen()
                })

        // Store experience shows for a US user or any B2B account, regardless of login.
        eldazaStoreExperienceVisibility.setValue(if (dataModel.isEldazaUS || dataModel.isB2B)
            View.VISIBLE else View.GONE)

        eldazaStoreExperienceViewModel
                .setValue(createItemViewModel(
                        resources.getString(R.string.account_eldaza_store_experience)
                ) { interactions.navigateToSignIn() })

        // When hasDebugOption is true this row shows; the separate debug section further down
        // needs it false, so the two debug entry points never show at once.
        debugOptionsInAboutSectionVisibility.setValue(
                if (dataModel.hasDebugOption) View.VISIBLE else View.GONE
        )

        appFeedbackViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_app_feedback)) { interactions.showPersonalInfo() })
        termsAndConditionsViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_privacy_and_terms)) {
                    interactions.openEmail(resources.getString(R.string.account_privacy_policy))
                })
        openSourceLicensesViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_open_source_licenses)) {
                    interactions.openUrl(resources.getString(R.string.account_open_source_licenses))
                })
        thirdPartySoftwareViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_third_party_software)) { interactions.navigateToHelpCenter() })
        debugOptionsInAboutSectionViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_debug_options)) { interactions.showChangeCountry() })

        // Contact Us section visibility manipulation
        quickServiceVisibility.setValue(if (dataModel.isB2B) View.GONE else View.VISIBLE)
        // Quick service and contact info are always opposites, switched by isB2B.
        contactInfoVisibility.setValue(if (dataModel.isB2B) View.VISIBLE else View.GONE)

        // Help center alone, or call plus email; exactly one of these two groups is visible.
        if (dataModel.isUSOrB2B()) {
            helpCenterVisibility.setValue(View.VISIBLE)
            callVisibility.setValue(View.GONE)
            emailVisibility.setValue(View.GONE)
        } else {
            helpCenterVisibility.setValue(View.GONE)
            callVisibility.setValue(View.VISIBLE)
            emailVisibility.setValue(View.VISIBLE)
        }

        quickServiceViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_quick_service)) { interactions.showSignOutDialog() })
        contactInfoViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_contact_info)) { interactions.navigateToRegistry() })
        helpCenterViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_help_center)) { interactions.showError() })
        // The support number string is resolved when the row is clicked, not when it is built.
        callViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_call)) {
                    interactions.showTriedAndTrueTerms(resources.getString(R.string.account_support_service_number))
                })
        emailViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_email)) { interactions.showCustomerData() })

        // Debug section visibility manipulation
        debugOptionsSectionVisibility.setValue(if (dataModel.hasDebugMenu && !dataModel.hasDebugOption)
            View.VISIBLE else View.GONE)
        // The debug section needs hasDebugMenu true and hasDebugOption false; when both flags are
        // true, only the About-section entry is shown. Both debug rows call the same interactions
        // method.
        debugViewModel
                .setValue(createItemViewModel(resources.getString(R.string.account_debug)) { interactions.showChangeCountry() })
    }

    /**
     * Shared builder for the default rows: sets the text, hides the divider and attaches the
     * listener. Callers pass Kotlin lambdas, which convert to View.OnClickListener, so each lambda
     * receives the clicked View, which these listeners ignore.
     */
    private fun createItemViewModel(primaryText: String, listener: View.OnClickListener) =
        ListItemFactory.createDefaultViewModel().apply {
            setPrimaryText(primaryText)
            dividerVisibility = View.GONE
            listItemClickListener = listener
        }

    /**
     * Holds data binding callbacks registered through the two overrides below; the registry keeps
     * its own listener list.
     */
    private val callbacks = PropertyChangeRegistry()

    /**
     * Registration is delegated straight to the registry, which is what binding classes call when
     * they observe this object.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    /**
     * Removes a callback previously added by addOnPropertyChangedCallback, through the same
     * registry.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
