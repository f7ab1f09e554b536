/*
 * Presents a debug menu: it turns a DebugMenuToggles model into header, link card, toggle, action
 * text, text input and button components, each paired with a debug tag string, and hands them to
 * the attached DebugMenuDialogs view. The presenter registers itself with the interactor during
 * construction, gets its view and router in attachView, and builds the screen in showOptions. Most
 * taps go to the interactor, and the confirmation dialogs built by the show methods wrap their
 * models in small presenters whose callbacks also go back to it. showOptions stores several toggle
 * and card view models in lateinit fields, and the dialog callbacks, showItemSummary and
 * setLoading read them, so showOptions must run before any of those or the access throws. The GUID
 * override state lives in two fields shared by a toggle, an input, the submit button and the
 * companion accessors.
 */
package app.debugmenu

import app.auth.CustomerStore
import app.card.link.LinkCard
import app.component.foundational.text.TextComponentFactory
import app.debugmenu.toggles.DebugCheckToggle
import app.debugmenu.toggles.DebugMenuToggles
import app.debugmenu.toggles.DebugToggle
import app.design.token.FontAttributes
import app.design.token.Spacing.CustomSpacing
import app.design.token.Spacing.Spacing0
import app.design.token.TextColor
import app.dialog2.TitledMessage
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.network.Environment2 as Environment
import app.evreren.PxVidProvider
import app.product.basic.BasicProductCardPresenter
import app.product.interaction.ProductCardPresenter
import app.core.components.res.DimenResources
import app.tracking.WfTrackingManager
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.TitleTextStyle
import app.titled.TitledDetails
import app.toggle.ToggleFactory
import app.textinput.TextInputPresets
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import app.ui.common.attrs.EdgePadding
import app.ui.components.extensions.ComponentExtensionsKt
import ui.textdialog.model.TextDialogModel
import ui.textdialog.presenter.TextDialogPresenter
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.toggle.ToggleComponent
import com.eldaza.startup.WFStartup
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements DebugMenuView. It is open, and so are its copy and mail helpers, so subclasses can
 * replace them. Each TitledDetails in debugOptionsItems becomes one extra link card at the end of
 * the menu.
 */
open class DebugOptionsPresenter(
    private val interactor: DebugMenuPresenter,
    private val tracker: DebugMenuTrackingView,
    private val customerProvider: CustomerStore,
    private val wfTrackingManager: WfTrackingManager,
    private val pxInfoProvider: PxVidProvider,
    private val environment: Environment,
    private val debugOptionsItems: Set<@JvmSuppressWildcards TitledDetails>,
    private val featureTogglesHelper: FeatureTogglesHelper
) : DebugMenuView {
    /**
     * Nullable so that every view call can use a safe call. Once detachView clears it, the copy,
     * mail and dialog methods do nothing.
     */
    private var view: DebugMenuDialogs? = null
    /**
     * Starts true and is changed only by the GUID override toggle or the companion setter. The
     * submit button checks it before sending the GUID.
     */
    private var isLibraClientOverrideEnabled: Boolean = true
    /**
     * Written on every change of the GUID input. While it is empty, the submit button sends
     * nothing.
     */
    private var libraGUID: String = ""
    /**
     * Set in showOptions from the devServer toggle. showWarning's cancel handler and
     * showItemSummary write its checked state, so both need showOptions to have run first.
     */
    private lateinit var serverToggleViewModel: ToggleComponent.ToggleViewModel
    /**
     * Set in showOptions from the datacenter override toggle. The cancel handler of
     * showAccountDialog inverts it.
     */
    private lateinit var overrideDatacenterViewModel: ToggleComponent.ToggleViewModel
    /**
     * Set while showOptions builds the forced upgrade section. The click handler in showItemInfo
     * inverts it.
     */
    private lateinit var minimumVersionToggleViewModel: ToggleComponent.ToggleViewModel
    /**
     * The first card showOptions creates, for the feature toggles entry. setLoading writes its
     * enabled state.
     */
    private lateinit var featureTogglesLinkCard: LinkCard

    /**
     * Holds the feature toggle subscription made in showOptions. destroy clears it, which disposes
     * the subscription but leaves the container usable for a later showOptions.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Kotlin runs initializers in declaration order, so this runs before paddingTitle and
     * paddingActionText below are set. The interactor receives this presenter while the object is
     * still being constructed.
     */
    init {
        interactor.setPresenter(this)
    }

    /**
     * Padding for section headers, applied in createHeaderItem.
     */
    private val paddingTitle =
        EdgePadding(
            paddingTop = CustomSpacing(DimenResources.standard_margin_named_view_inset),
            paddingBottom = CustomSpacing(DimenResources.standard_margin_named_vertical_section_break),
            paddingStart = CustomSpacing(DimenResources.standard_margin_named_view_inset),
            paddingEnd = CustomSpacing(DimenResources.standard_margin_named_vertical_title_content_break)
        )
    /**
     * Padding for the two reset action texts in the forced upgrade section. The end padding is
     * zero.
     */
    private val paddingActionText =
        EdgePadding(
            paddingTop = CustomSpacing(DimenResources.standard_margin_named_view_inset),
            paddingBottom = CustomSpacing(DimenResources.standard_margin_named_default),
            paddingStart = CustomSpacing(DimenResources.standard_margin_named_view_inset),
            paddingEnd = Spacing0
        )

    /**
     * Shows the model as a product card in the minimum version dialog. A click flips the forced
     * minimum version toggle to the opposite of its current checked value, and a refresh asks the
     * interactor to reload its list. Both need showOptions to have set the toggle first.
     */
    override fun showItemInfo(dataModel: TitledMessage) {
        view?.showMinimumVersionDialog(
            ProductCardPresenter(
                dataModel,
                object : ProductCardPresenter.CardInteractions {
                    override fun onClick() {
                        minimumVersionToggleViewModel.checked = !minimumVersionToggleViewModel.checked
                    }

                    override fun onRefresh() {
                        interactor.refreshList()
                    }
                }
            )
        )
    }

    /**
     * Copies the flag straight into the feature toggles card's isEnabled. This throws if
     * showOptions has not yet created that card.
     */
    override fun setLoading(loading: Boolean) {
        featureTogglesLinkCard.isEnabled = loading
    }

    /**
     * Stores the view, then passes the router to the interactor. If the view reports that it is
     * empty, the interactor is told to dismiss, but the view reference is still kept.
     */
    override fun attachView(
        view: DebugMenuDialogs,
        router: DebugMenuCallbacks
    ) {
        this.view = view
        interactor.setRouter(router)
        if (view.isEmpty()) {
            interactor.dismiss()
        }
    }

    /**
     * Text entry dialog for the webview preview. Submit records a tap event with the entered text
     * under the "url" key and passes the same text to showToast. Cancel does nothing.
     */
    override fun showUserDialog(confirmPreviewUrlInWebview: TextDialogModel) {
        view?.showEnterTextConfirmationDialog(
            TextDialogPresenter(
                confirmPreviewUrlInWebview,
                object : TextDialogPresenter.Interactions {
                    override fun onSubmit(text: String?) {
                        // A null submission becomes an empty string, both in the tracking map and
                        // in the toast.
                        val map = mapOf("url" to text.orEmpty())
                        tracker.trackFeatureTap("debugmenu_universal_webview_preview", map)
                        interactor.showToast(text.orEmpty())
                    }

                    override fun onCancel() {
                        /**
                         * do nothing
                         */
                    }
                }
            )
        )
    }

    /**
     * Clears the view before notifying the interactor, so anything the interactor triggers from
     * onViewDestroyed finds no view to act on.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Each copy helper reads its value only when tapped, so the clipboard gets the current value.
     * Nothing happens when no view is attached.
     */
    open fun copyCustomerId() {
        view?.copyToClipBoard(customerProvider.customer.customerId)
    }

    open fun copyServerId() {
        // A null fcmToken is copied as an empty string.
        view?.copyToClipBoard(wfTrackingManager.fcmToken.orEmpty())
    }

    /**
     * Text entry dialog for the datacenter override. Submit always passes true along with the
     * text, using an empty string for null. Cancel inverts the datacenter override toggle's
     * checked state, so this needs showOptions to have run.
     */
    override fun showAccountDialog(datacenterOverrideConfirmation: TextDialogModel) {
        view?.showEnterTextConfirmationDialog(
            TextDialogPresenter(
                datacenterOverrideConfirmation,
                object : TextDialogPresenter.Interactions {
                    override fun onSubmit(text: String?) {
                        interactor.setEnvironmentOverride(true, text.orEmpty())
                    }

                    override fun onCancel() {
                        overrideDatacenterViewModel.checked =
                            !overrideDatacenterViewModel.checked
                    }
                }
            )
        )
    }

    /**
     * Copies the value from getVid() on the px provider as it is at tap time.
     */
    open fun copyPxInfo() {
        view?.copyToClipBoard(pxInfoProvider.getVid())
    }

    /**
     * Forwards the startup configuration to the interactor unchanged.
     */
    override fun applyStartup(wfStartup: WFStartup) {
        interactor.applyStartupConfig(wfStartup)
    }

    /**
     * A null requestDataCenter is copied as an empty string.
     */
    open fun copyDataCenter() {
        view?.copyToClipBoard(wfTrackingManager.requestDataCenter.orEmpty())
    }

    /**
     * Only disposes subscriptions. The view reference and the interactor are left as they are;
     * detachView handles those.
     */
    override fun destroy() {
        compositeDisposable.clear()
    }

    /**
     * The first argument is the body value read at tap time, the second is fixed text, and the
     * customer store is passed through to the view.
     */
    open fun sendCustomerIdMail() {
        view?.sendMail(customerProvider.customer.customerId, "Customer Id is ...", customerProvider)
    }

    /**
     * Mails requestDataCenter, using an empty string for null.
     */
    open fun sendServerIdMail() {
        view?.sendMail(wfTrackingManager.requestDataCenter.orEmpty(), "Server Id is ...", customerProvider)
    }

    /**
     * Confirmation dialog for the dev server switch. Unlike the other text dialogs, submit passes
     * the text to setUserFlag as it is, and it may be null.
     */
    override fun showWarning(devBoxConfirmation: TextDialogModel) {
        view?.showEnterTextConfirmationDialog(
            TextDialogPresenter(
                devBoxConfirmation,
                object : TextDialogPresenter.Interactions {
                    override fun onSubmit(text: String?) {
                        interactor.setUserFlag(true, text)
                    }

                    override fun onCancel() {
                        // revert server toggle action
                        serverToggleViewModel.checked = !serverToggleViewModel.checked
                    }
                }
            )
        )
    }

    /**
     * Forces the dev server toggle on before showing the card, regardless of its previous state.
     * This needs showOptions to have run first.
     */
    override fun showItemSummary(dialogDataModel: TitledMessage) {
        serverToggleViewModel.checked = true
        view?.notifyAdminUserToChangeCountry(
            BasicProductCardPresenter(dialogDataModel)
        )
    }

    /**
     * Forwards the map unchanged. It is the same instance the caller passed in.
     */
    override fun updateValues(pathSegments: HashMap<String, String>) {
        interactor.updateValues(pathSegments)
    }

    /**
     * Builds the whole menu only when a view is attached; otherwise the call does nothing.
     * Components go to the view in the order written here, except the block builder cards, which
     * arrive later when the feature toggle emits. Every component is passed as a pair of view
     * model and debug tag.
     */
    override fun showOptions(dataModel: DebugMenuToggles) {
        view?.let { view ->
            generateLinkCard(
                dataModel.featureToggles,
                {
                    tracker.trackFeatureTap(
                        "debugmenu_managefeaturetoggles"
                    )
                    interactor.reloadScreen()
                },
                true
            ).also {
                // Keeps the first card's view model so that setLoading can change its enabled
                // state later.
                featureTogglesLinkCard = it.first
                view.addUIComponent(it)
            }
            view.addUIComponent(
                generateLinkCard(
                    dataModel.libraTesting,
                    {
                        tracker.trackFeatureTap("debugmenu_ABtesting")
                        interactor.showLoader()
                    },
                    true
                )
            )
            view.addUIComponent(
                generateLinkCard(
                    dataModel.gambit,
                    {
                        tracker.trackFeatureTap("debugmenu_gambit")
                        interactor.resetState()
                    },
                    true
                )
            )
            view.addUIComponent(
                generateLinkCard(
                    dataModel.universalPreview,
                    {
                        tracker.trackFeatureTap("debugmenu_timemachine")
                        interactor.showLoginScreen()
                    },
                    true
                )
            )
            view.addUIComponent(
                generateLinkCard(
                    dataModel.deeplinks,
                    {
                        tracker.trackFeatureTap("debugmenu_deeplink")
                        interactor.closeScreen()
                    },
                    true
                )
            )
            view.addUIComponent(
                generateLinkCard(
                    dataModel.chaosTesting,
                    {
                        tracker.trackFeatureTap("debugmenu_chaostesting")
                        interactor.scrollToTop()
                    },
                    true
                )
            )

            // Each toggle listener receives the new checked state and forwards it to the
            // interactor after recording the tap.
            view.addUIComponent(
                createToggleItem(dataModel.trackLog) { enabled ->
                    tracker.trackFeatureTap("debugmenu_tracklog")
                    interactor.setFeatureFlagC(enabled)
                }
            )

            view.addUIComponent(
                createToggleItem(dataModel.enableTracingForPerfetto) { enabled ->
                    tracker.trackFeatureTap("debugmenu_enabletracingforperfetto")
                    interactor.setFeatureFlagE(enabled)
                }
            )

            view.addUIComponent(
                createToggleItem(dataModel.trackScribeImmediately) { enabled ->
                    tracker.trackFeatureTap("debugmenu_trackeventsimmediately")
                    interactor.setStagingEnabled(enabled)
                }
            )

            view.addUIComponent(
                createToggleItem(dataModel.trackDuplicatePageViews) { enabled ->
                    tracker.trackFeatureTap("debugmenu_trackduplicatepageview")
                    interactor.setFeatureFlagB(enabled)
                }
            )
            view.addUIComponent(
                createToggleItem(dataModel.showFrametimeMonitor) { enabled ->
                    tracker.trackFeatureTap("debugmenu_showframetimemonitor")
                    interactor.setFeatureFlagD(enabled)
                }
            )

            view.addUIComponent(
                createToggleItem(dataModel.showImageCacheOverlay) { enabled ->
                    tracker.trackFeatureTap("debugmenu_showimagecacheoverlay")
                    interactor.setFeatureFlagJ(enabled)
                }
            )

            view.addUIComponent(
                createToggleItem(dataModel.showDroppedFrameOverlay) { enabled ->
                    tracker.trackFeatureTap("debugmenu_droppedframeoverlay")
                    interactor.setFeatureFlagH(enabled)
                }
            )

            // The dev server toggle also hands the devBoxConfirmation model to the interactor
            // along with the new state.
            createToggleItem(dataModel.devServer) { enabled ->
                tracker.trackFeatureTap("debugmenu_switchserver")
                interactor.setSessionFlag(
                    enabled,
                    dataModel.devBoxConfirmation
                )
            }.also {
                // The field is assigned before the pair is added, so the field and the added
                // component refer to the same view model.
                serverToggleViewModel = it.first
                view.addUIComponent(it)
            }

            view.addUIComponent(
                createToggleItem(dataModel.enableXDebug) { enabled ->
                    tracker.trackFeatureTap("debugmenu_xdebug")
                    interactor.setFeatureFlagK(enabled)
                }
            )

            // Unlike the toggles around it, the datacenter override toggle records no tap event.
            // It passes its confirmation model to setAccountFlag.
            createToggleItem(dataModel.datacenterOverride) { enabled ->
                interactor.setAccountFlag(
                    enabled,
                    dataModel.datacenterOverrideConfirmation
                )
            }.also {
                overrideDatacenterViewModel = it.first
                view.addUIComponent(it)
            }

            view.addUIComponent(
                createToggleItem(
                    dataModel.loggingInDebugBuilds
                ) { enabled ->
                    if (enabled) tracker.trackFeatureTap("enablekibanaTap")
                    interactor.setAnalyticsEnabled(enabled)
                }
            )

            view.addUIComponent(
                createToggleItem(
                    dataModel.lorroRia
                ) { enabled ->
                    tracker.trackFeatureTap("debugmenu_bughuntermode")
                    interactor.setDebugMode(enabled)
                }
            )

            // Only dev environments get the skip moderation toggle; elsewhere no component is
            // added for it.
            if (environment.isDev) {
                view.addUIComponent(
                    createToggleItem(dataModel.skipModeration) { enable ->
                        interactor.setFeatureFlagF(enable)
                    }
                )
            }

            // The arrow argument is omitted, so this card uses the default of no arrow. The tap
            // passes the crash confirmation model to the interactor.
            view.addUIComponent(
                generateLinkCard(
                    dataModel.triggerCrash,
                    {
                        tracker.trackFeatureTap("debugmenu_crash")
                        interactor.showItem(dataModel.triggerCrashConfirmation)
                    }
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.triggerAnr,
                    {
                        tracker.trackFeatureTap("debugmenu_trigger_anr")
                        interactor.openFeedback()
                    },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.previewUrlInWebview,
                    {
                        interactor.showOptionDialog(
                            dataModel.confirmPreviewUrlInWebview
                        )
                    }
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.resetAuthToken,
                    { interactor.showBanner() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.corruptAuthToken,
                    { interactor.hideProgress() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.resetDeviceId,
                    { interactor.resetDebugSettings() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.copyCCNUtID,
                    {
                        interactor.refreshConfig()
                        interactor.hideEmptyState()
                    },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.mailCCNUtID,
                    { interactor.hideKeyboard() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.resetCSNUtId,
                    { interactor.showNetworkError() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.copyCustomerId,
                    { copyCustomerId() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.mailCustomerId,
                    { sendCustomerIdMail() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.copyServerId,
                    { copyDataCenter() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.mailServerId,
                    { sendServerIdMail() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.copyFcmToken,
                    { copyServerId() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.copyPxVid,
                    { copyPxInfo() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.resetAppFirstStartField,
                    { interactor.showFooter() },
                    false
                )
            )

            view.addUIComponent(
                generateLinkCard(
                    dataModel.debugLogout,
                    { interactor.clearSelection() },
                    false
                )
            )
            // The subscription runs asynchronously. Each emission of true adds both block builder
            // cards again, after whatever was already added. The lambda captures the local
            // non-null view, so it can keep adding cards after detachView until destroy clears the
            // subscription. A false emission adds nothing.
            featureTogglesHelper
                .getToggleValueAsObservable(FeatureToggleKey.ENABLE_BLOCK_BUILDER)
                .subscribe(
                    { toggle ->
                        if (toggle) {
                            view.addUIComponent(
                                generateLinkCard(
                                    dataModel.blockBuilder,
                                    { interactor.showErrorMessage() },
                                    true
                                )
                            )

                            view.addUIComponent(
                                generateLinkCard(
                                    dataModel.blockBuilderPlayground,
                                    { interactor.showBottomSheet() },
                                    true
                                )
                            )
                        }
                    },
                    { throwable ->
                        val logMessage =
                            "Failed to get feature toggle: ${FeatureToggleKey.ENABLE_BLOCK_BUILDER}"
                        // The error mapper receives TAG and PACKAGE_NAME along with the message
                        // and error. The description it returns is logged at info level, and no
                        // cards are added.
                        val errorDescription =
                            ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, logMessage, throwable)
                        Logger.info(TAG, logMessage, errorDescription)
                    }
                )
                .addTo(compositeDisposable)

            // Each section is a list that starts with a header pair, and its items are added in
            // list order through the method reference.
            listOf(
                createHeaderItem("Homebase Debug Options"),
                createToggleItem(dataModel.showComponentCoverageByBrick) { enabled ->
                    interactor.setFeatureFlagA(enabled)
                },
                createToggleItem(dataModel.showComponentCoverageByView) { enabled ->
                    interactor.setFeatureFlagG(enabled)
                },
                createToggleItem(dataModel.showUIComponentsOverlay) { enabled ->
                    interactor.showEmptyState()
                }
            ).forEach(view::addUIComponent)

            listOf(
                createHeaderItem("Show Screen"),
                generateLinkCard(
                    dataModel.belviViaScreenLink,
                    {
                        interactor.finishScreen()
                    },
                    true
                )
            ).forEach(view::addUIComponent)

            // The forced minimum version toggle ignores its new state and only passes the
            // confirmation model to showItemDetails. The dialog that follows can flip the toggle
            // back through showItemInfo.
            listOf(
                createHeaderItem("Forced Upgrade Debug Options"),
                createToggleItem(dataModel.forceShowMinimumVersion) { enabled ->
                    interactor.showItemDetails(dataModel.showMinimumVersionConfirmation)
                }.also {
                    // The field is assigned inside the list, before forEach adds the pair, so it
                    // is set by the time any dialog can refer to it.
                    minimumVersionToggleViewModel = it.first
                },
                createToggleItem(dataModel.forceShowRecommendedVersion) { enabled ->
                    interactor.setFeatureFlagI(enabled)
                },
                createResetButton(),
                createResetTimerButton()
            ).forEach(view::addUIComponent)

            // The override toggle starts from the current field value, so rebuilding the menu
            // shows the last state that was set. The toggle and the input feed the two fields that
            // the submit button reads.
            listOf(
                createHeaderItem(OVERRIDE_GUID_TITLE),
                createToggleItem(
                    DebugCheckToggle(
                        debugTag = GUID_DEBUG_TAG,
                        text = GUID_TEXT,
                        checked = isLibraClientOverrideEnabled
                    )
                ) { enabled ->
                    isLibraClientOverrideEnabled = enabled
                },
                createInput(),
                createSubmitButton()
            ).forEach(view::addUIComponent)

            // Every injected item shares the tag "DEBUG", and its card text is the item's title,
            // with null shown as an empty string. A tap navigates using that item's details.
            debugOptionsItems.forEach {
                view.addUIComponent(
                    generateLinkCard(
                        DebugToggle("DEBUG", it.title.orEmpty()),
                        { interactor.navigateTo(it.details) },
                        true
                    )
                )
            }
        }
    }

    /**
     * The label includes getElapsedTime() as read when the menu is built; it is not updated after
     * a tap. The pair's tag is an empty string.
     */
    private fun createResetButton(): Pair<ActionTextComponent.ActionTextViewModel, String> {
        val actionTextStyle = ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
        return ActionTextComponent.ActionTextViewModel(actionTextStyle).apply {
            text = "Reset soft upgrade show count (was ${interactor.getElapsedTime()})"
            clickListener = { _ ->
                interactor.logout()
            }
            commonAttrs.padding = paddingActionText
        } to ""
    }

    private fun createResetTimerButton(): Pair<ActionTextComponent.ActionTextViewModel, String> {
        val actionTextStyle = ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
        // Like the other reset button, the label and tag are fixed when the menu is built, and the
        // tag is an empty string.
        return ActionTextComponent.ActionTextViewModel(actionTextStyle).apply {
            val lastSeenTime = interactor.getLastSyncTime()
            // Formats the last sync time in the device's default locale on a 12-hour clock with an
            // AM/PM marker.
            val lastSeen =
                SimpleDateFormat("yyyy/MM/dd, hh:mma", Locale.getDefault()).format(Date(lastSeenTime))
            // the soft upgrade is shown again one week after it was last seen
            val daysRemaining = TimeUnit.MILLISECONDS.toDays(
                TimeUnit.DAYS.toMillis(7L) + lastSeenTime - System.currentTimeMillis()
            )
            // toDays truncates toward zero. If the timer was last seen 2.5 days ago, 7 − 2.5 = 4.5
            // days gives 4. If it was seen 10 days ago, the result is −3, and the label shows a
            // negative count.
            text = """
                            Reset soft upgrade timer 
                            (last seen: $lastSeen)
                            $daysRemaining days remaining before next display
                    """.trimIndent()
            clickListener = { _ ->
                interactor.clearUserSession()
            }
            commonAttrs.padding = paddingActionText
        } to ""
    }

    /**
     * Builds the submit button with the BUTTON_DEBUG_TAG tag. Its listener reads both GUID fields
     * at click time rather than when the button is built.
     */
    private fun createSubmitButton(): Pair<ButtonComponent.ButtonViewModel, String> {
        return ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // custom backgrounds are only applied for a non-zero resource id
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            setText(BUTTON_TEXT)
            setButtonClickListener {
                // Both conditions must hold. With the toggle off, even "abc" is not sent, and a
                // string made only of spaces counts as non-empty and is sent.
                if (isLibraClientOverrideEnabled && libraGUID.isNotEmpty()) {
                    interactor.showMessage(libraGUID)
                }
            }
        } to BUTTON_DEBUG_TAG
    }

    /**
     * A single-line input whose onChange copies every edit into libraGUID, so the submit button
     * always sees the latest text.
     */
    private fun createInput(): Pair<TextInputViewModel, String> {
        return TextInputPresets.createSingleLineInput().apply {
            helperText = GUID_HINT
            onChange = { value -> libraGUID = value }
        } to INPUT_TEXT_DEBUG_TAG
    }

    companion object {
        private const val TAG = "DebugOptionsPresenter"
        /**
         * `package` may be null, so PACKAGE_NAME is nullable. It is passed to the error mapper
         * together with TAG.
         */
        private val PACKAGE_NAME = DebugOptionsPresenter::class.java.`package`?.name

        const val OVERRIDE_GUID_TITLE = "Override Libra GUID"
        const val GUID_TEXT = "Client Override"
        const val GUID_DEBUG_TAG = "LibraGUIDToggle"
        const val GUID_HINT = "GUID"
        const val INPUT_TEXT_DEBUG_TAG = "LibraGUID"
        const val BUTTON_TEXT = "Submit"
        const val BUTTON_DEBUG_TAG = "LibraGUIDButton"

        /** Accessors for the menu's callbacks that live outside the presenter. */
        @JvmStatic fun getInteractor(presenter: DebugOptionsPresenter): DebugMenuPresenter = presenter.interactor
        @JvmStatic fun getTracker(presenter: DebugOptionsPresenter): DebugMenuTrackingView = presenter.tracker
        @JvmStatic fun getLibraGUID(presenter: DebugOptionsPresenter): String = presenter.libraGUID
        /**
         * Changes the GUID that submit sends but does not change the text shown in the input,
         * which keeps whatever was typed.
         */
        @JvmStatic fun setLibraGUID(presenter: DebugOptionsPresenter, guid: String) { presenter.libraGUID = guid }
        @JvmStatic fun isLibraClientOverrideEnabled(presenter: DebugOptionsPresenter): Boolean = presenter.isLibraClientOverrideEnabled
        /**
         * Changes the submit gate without updating the toggle already on screen. The new value
         * shows up as the toggle's initial state only when showOptions builds the menu again.
         */
        @JvmStatic fun setLibraClientOverrideEnabled(presenter: DebugOptionsPresenter, enabled: Boolean) {
            presenter.isLibraClientOverrideEnabled = enabled
        }
    }

    /**
     * The title serves as both the header text and its debug tag, so two headers with the same
     * title share a tag.
     */
    fun createHeaderItem(
        title: String
    ): Pair<TextComponent.TextViewModel, String> {
        return TextComponentFactory
            .createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                this.text = title
                commonAttrs.padding = paddingTitle
            } to title
    }

    /**
     * Copies the enabled state, text and subtext from the DebugToggle into a flat card. The arrow
     * is hidden unless requested, and the card's tag is the DebugToggle's debugTag.
     */
    fun generateLinkCard(
        linkCardItem: DebugToggle,
        clickListener: () -> Unit,
        shouldShowArrow: Boolean = false
    ): Pair<LinkCard, String> {
        return ComponentExtensionsKt.createDefaultInstance().apply {
            elevate = false
            this.shouldShowArrow = shouldShowArrow
            isEnabled = linkCardItem.enabled
            text = linkCardItem.text
            subtext = linkCardItem.subtext
            linkCardClickListener = clickListener
        } to linkCardItem.debugTag
    }

    /**
     * Copies text, subtext, the initial checked state and the enabled state from the
     * DebugCheckToggle, and uses its debugTag as the pair's tag. The checked value is assigned
     * before the listener is attached.
     */
    fun createToggleItem(
        item: DebugCheckToggle,
        toggleListener: (Boolean) -> Unit
    ): Pair<ToggleComponent.ToggleViewModel, String> {
        return ToggleFactory.createDefault().apply {
            text = item.text
            subtext = item.subtext
            checked = item.checked
            setToggleCheckListener(toggleListener)
            isEnabled = item.enabled
        } to item.debugTag
    }

    /**
     * Shows the crash confirmation as a basic product card. A click on it calls showHeader on the
     * interactor.
     */
    override fun showDetails(confirmCrashApp: TitledMessage) {
        view?.showCrashAppConfirmationDialog(
            BasicProductCardPresenter(
                confirmCrashApp,
                object : BasicProductCardPresenter.BasicCardInteractions {
                    override fun onClick() {
                        interactor.showHeader()
                    }
                }
            )
        )
    }
}
