/*
 * Provides a screen for writing up a ticket: a name, a detail text, issue type, watcher, backlog
 * and severity dropdowns, and an optional image picked from the device. onCreateView inflates the
 * layout, attaches the fragment to the presenter and sets up each component's view model. Text
 * edits are collected into ticketData. Dropdown choices and the picked image leave through the
 * callback properties, which start as no-ops. The create button hands ticketData to
 * presenter.createTicket, and the DebugMenuView overrides post their UI work onto view queues;
 * they need onCreateView to have run first, since the views are lateinit.
 */
package app.lorroria.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import app.cart.dialog.BaseFragment
import app.component.foundational.text.TextComponentFactory
import app.design.token.ErrorLabelFontColor
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.di.providers.CollectionUtils
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.locale.ScreenTracker
import app.textcomponent.style.SpacedTextStyle
import app.textinput.ExpandingInputConfig
import app.textinput.TextInputPresets
import app.ui.components.extensions.combineValidators
import app.ui.components.extensions.createRequiredValidator
import app.ui.components.extensions.createValidator
import com.eldaza.component.common.dropdown.DropdownComponent
import com.eldaza.component.common.dropdown.DropdownComponent.DropdownModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.eldaza.models.extensions.SelectedImageExt

class DropdownFragment :
    BaseFragment(),
    DebugMenuView {
    /**
     * Holds the current form text; the detail default equals the template preloaded into the
     * detail field, so an untouched detail field still submits the template.
     */
    data class TicketDataModel(
        val ticketName: String = "",
        val ticketDetail: String = BUG_HUNTER_TEMPLATE,
    )

    lateinit var errorText: TextComponent
    var ticketData = TicketDataModel()
    lateinit var ticketName: TextInputComponent
    lateinit var ticketDetail: TextInputComponent
    lateinit var createButton: LoadingButtonComponent
    lateinit var screenshotThumbnail: ImageView
    lateinit var issueTypeDropdown: DropdownComponent
    lateinit var watcherDropdown: DropdownComponent
    lateinit var backlogDropdown: DropdownComponent
    lateinit var severityDropdown: DropdownComponent
    /**
     * Issue type to backlog name; read once in onCreateView to pick the backlog for the default
     * issue type.
     */
    internal var issueTypeToBacklog: Map<String, String> = mapOf()
    lateinit var presenter: LorroRiaPresenter
    lateinit var visitedScreensProvider: ScreenTracker
    /**
     * The four callbacks default to shared no-op objects and are invoked whether or not anything
     * has replaced them.
     */
    override var onTypeIssueSelected: ((String, String) -> Unit) = NoOpPairCallback.TYPE_ISSUE_CALLBACK
    override var onFileSelected: ((SelectedImageExt) -> Unit) = IgnoreImageCallback
    override var onSeveritySelected: ((String) -> Unit) = IgnoreSeverityCallback
    override var onBackLogSelected: ((String, String) -> Unit) = NoOpPairCallback.BACKLOG_CALLBACK

    // result for select image from gallery
    private val getContent =
        registerForActivityResult(
            ActivityResultContracts.GetContent(),
        ) { uri -> handleImageResult(uri) }

    /**
     * INVISIBLE keeps the error label's layout space when hidden, unlike the GONE used by the
     * image and permission handlers.
     */
    override fun setDebugEnabled(visible: Boolean) {
        errorText.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    /**
     * The map is stored right away, but the dropdown update is posted, so it runs later on the
     * dropdown's message queue.
     */
    override fun setDebugValues(types: Map<String, String>) {
        issueTypeToBacklog = types
        issueTypeDropdown.post(DropdownPopulateRunnable(this, types))
    }

    override fun reloadDebugValues() {
        // Posted on createButton, the same view used by putDebugValue and clearDebugValues, so
        // these tasks run in the order they were posted.
        createButton.post(LorroRiaTicketErrorTask(this))
    }

    override fun putDebugValue(
        ticketId: String,
        server: String,
    ) {
        // Only the success task is posted; the clipboard copy below runs immediately in the
        // caller's thread.
        createButton.post(
            LorroRiaTicketSuccessTask(
                this,
                server,
                ticketId,
            ),
        )
        val clipboard =
            requireContext().getSystemService(
                Context.CLIPBOARD_SERVICE,
            ) as ClipboardManager
        // The clip holds just the ticket id, labelled "Copied Text".
        val clip = ClipData.newPlainText("Copied Text", ticketId)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Returns an empty string rather than null when the tracker has no current screen.
     */
    override fun getVisitedScreen() = visitedScreensProvider.currentScreen ?: ""

    override fun clearDebugValues() {
        // Clearing the values closes this screen, after the result tasks posted before it have run
        // on the attached screen.
        createButton.post(::onBackPressed)
    }

    /**
     * The inflated layout is returned directly, without calling the superclass implementation.
     */
    @SuppressLint("MissingSuperCall")
    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = inflater.inflate(R.layout.bug_hunter_fragment, container, false)
        // Paired with detachView in onDestroy.
        presenter.attachView(this)

        errorText = root.findViewById(R.id.error_text)

        ticketName = root.findViewById(R.id.ticket_name)
        ticketDetail = root.findViewById(R.id.ticket_detail)
        createButton = root.findViewById(R.id.create_button)
        screenshotThumbnail = root.findViewById(R.id.bug_hunter_screenshot)

        issueTypeDropdown = root.findViewById(R.id.bug_hunter_issue_type)
        watcherDropdown = root.findViewById(R.id.bug_hunter_watcher)
        backlogDropdown = root.findViewById(R.id.bug_hunter_backlog)
        severityDropdown = root.findViewById(R.id.bug_hunter_severity)

        // Granting leads to the gallery picker through handlePermissionResult.
        val storagePermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { isGranted -> handlePermissionResult(isGranted) }
        val uploadImageButton: ButtonComponent = root.findViewById(R.id.upload_image_button)

        val buttonViewModel =
            ButtonComponent.ButtonViewModel.EndSecondaryButtonViewModel().apply {
                setText(resources.getString(R.string.bug_hunter_upload))
                setIconRes(0)
                setButtonClickListener(
                    StoragePermissionRequestAction(storagePermissionLauncher),
                )
            }
        uploadImageButton.componentViewModel = buttonViewModel

        // The backlog comes first in the call: with an empty map this yields
        // onTypeIssueSelected("APPRELEASE", "Other").
        val ticketType = issueTypeToBacklog[DEFAULT_ISSUE] ?: DEFAULT_BACKLOG
        onTypeIssueSelected.invoke(ticketType, DEFAULT_ISSUE)

        // Severity starts as the bare string "1", while a later dropdown choice passes the full
        // option text, e.g. "Severity (Highest) 1".
        onSeveritySelected.invoke(DEFAULT_SEVERITY)

        // Initialization comes before the factory call that builds the error label's model.
        TextComponentFactory.ensureInitialized()
        errorText.componentViewModel =
            TextComponentFactory.createDeprecated(
                SpacedTextStyle(
                    FontAttributes(
                        ErrorLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular,
                    ),
                ),
            ).apply {
                // The initial error message covers invalid ticket details; the permission and
                // image handlers later overwrite it with the attachment message.
                text = resources.getString(R.string.bug_hunter_error_invalid_ticket_details)
            }

        ticketName.componentViewModel =
            TextInputPresets.createSingleLineInput().apply {
                label = resources.getString(R.string.bug_hunter_ticket_name)
                clearAllTextButtonVisibility = View.VISIBLE
                clearTextClickListener = { ticketName.clearTextPressed() }
                helperText = resources.getString(R.string.bug_hunter_ticket_name)
                maxLength = MAX_LENGTH_FOR_TICKET_NAME
                // Each edit replaces ticketData through a copy, so the create button always reads
                // the latest text.
                onChange = { text -> updateTicketName(text) }
                // The required check and the non-empty check both report the same hint.
                validator = combineValidators(
                    listOf(
                        createRequiredValidator(TICKET_NAME_HINT),
                        createValidator(String::isNotEmpty, TICKET_NAME_HINT),
                    ),
                )
            }

        ticketDetail.componentViewModel =
            TextInputComponent.TextInputViewModel(ExpandingInputConfig()).apply {
                // Prefilling with the template matches TicketDataModel's default, so the field and
                // ticketData agree before any edit.
                text = BUG_HUNTER_TEMPLATE
                label = resources.getString(R.string.bug_hunter_ticket_details)
                clearAllTextButtonVisibility = View.VISIBLE
                clearTextClickListener = { ticketDetail.clearTextPressed() }
                helperText = resources.getString(R.string.bug_hunter_ticket_details)
                onChange = { text -> updateTicketDetail(text) }
                validator = combineValidators(
                    listOf(
                        createRequiredValidator(TICKET_DETAILS_HINT),
                        createValidator(String::isNotEmpty, TICKET_DETAILS_HINT),
                    ),
                )
            }

        issueTypeDropdown.componentViewModel =
            DropdownModel().apply {
                label = getString(R.string.bug_hunter_issue_type_title)
                setError(getString(R.string.bug_hunter_required_input))
                // Until the posted DropdownPopulateRunnable runs, the only option is "Other".
                options = CollectionUtils.singletonList(DEFAULT_ISSUE)
            }

        watcherDropdown.componentViewModel =
            DropdownModel().apply {
                label = WATCHER_LABEL
                setError(getString(R.string.bug_hunter_required_input))
                options = WATCHER_OPTIONS
            }

        backlogDropdown.componentViewModel =
            DropdownModel().apply {
                label = BACKLOG_LABEL
                setError(getString(R.string.bug_hunter_required_input))
                options = DEFAULT_BACKLOG_OPTIONS
                // Each backlog choice is reported together with the current screen name, or an
                // empty string if there is none.
                onValueChange = { text -> onBackLogSelected.invoke(text.toString(), getVisitedScreen()) }
            }

        severityDropdown.componentViewModel =
            DropdownModel().apply {
                label = SEVERITY_LABEL
                setError(getString(R.string.bug_hunter_required_input))
                options = SEVERITY_OPTIONS
                onValueChange = { text -> onSeveritySelected.invoke(text.toString()) }
            }

        // The loading button model is built here and then assigned to createButton at the end of
        // this block.
        LoadingButtonFactory.createLoadingButton(
            SpinnerLottieView(requireContext()),
        ).apply {
            with(this.buttonViewModel) {
                setButtonClickListener {
                    // The backlog is reported again on each click from the dropdown's current
                    // selection, so the last selection is sent even if onValueChange did not fire.
                    onBackLogSelected.invoke(
                        (backlogDropdown.componentViewModel as DropdownModel).selectedItem.toString(),
                        getVisitedScreen(),
                    )
                    // this@apply is the loading button model itself, passed so the presenter can
                    // act on the button.
                    presenter.createTicket(ticketData.ticketName, ticketData.ticketDetail, this@apply)
                }
                setText(getString(R.string.bug_hunter_create_ticket))
            }
            createButton.componentViewModel = this
        }

        return root
    }

    override fun onDestroy() {
        presenter.detachView(this)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Empty arrays are ignored, and only the first permission and its result are examined.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            val permission = permissions[0]
            val result = grantResults[0]

            when (requestCode) {
                BUG_HUNTER_REQUEST_CODE -> {
                    // A denial shows the attachment access message.
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        errorText.visibility = View.VISIBLE
                        (errorText.componentViewModel as TextComponent.TextViewModel).text =
                            errorText.resources.getString(
                                R.string.bug_hunter_attachment_access,
                            )
                    }
                    // The picker is launched when the first permission is READ_EXTERNAL_STORAGE,
                    // after any denial message has been set.
                    if (permission == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        getContent.launch(GET_CONTENT_TYPE)
                    }
                }
            }
        }
    }

    private fun updateTicketName(text: String) {
        // copy keeps the detail text and replaces only the name.
        ticketData = ticketData.copy(ticketName = text)
    }

    private fun updateTicketDetail(text: String) {
        ticketData = ticketData.copy(ticketDetail = text)
    }

    private fun handleImageResult(uri: Uri?) {
        // The resolver is null when no image was chosen (null uri) or the fragment has no context.
        val conResolver = uri?.let { context?.contentResolver }
        // With both present the thumbnail is shown, the image goes to onFileSelected and the error
        // is removed from layout; otherwise the attachment access message is shown.
        if (uri != null && conResolver != null) {
            screenshotThumbnail.setImageURI(uri)
            onFileSelected.invoke(SelectedImageExt(conResolver, uri))
            errorText.visibility = View.GONE
        } else {
            errorText.visibility = View.VISIBLE
            (errorText.componentViewModel as TextComponent.TextViewModel).text =
                errorText.resources.getString(
                    R.string.bug_hunter_attachment_access,
                )
        }
    }

    private fun handlePermissionResult(isGranted: Boolean) {
        // Granted opens the gallery picker; denied hides the error label.
        if (isGranted) {
            getContent.launch(GET_CONTENT_TYPE)
        } else {
            errorText.visibility = View.GONE
        }
    }

    companion object {
        private const val TICKET_NAME_HINT = "Enter valid ticket name"
        private const val TICKET_DETAILS_HINT = "Enter details"
        /**
         * Passed to the name field's maxLength.
         */
        private const val MAX_LENGTH_FOR_TICKET_NAME = 128
        private const val BUG_HUNTER_TEMPLATE =
            "BUG DESCRIPTION" +
                "\n\n" +
                "STEPS" +
                "\n1)" +
                "\n2)" +
                "\n3)"

        private const val DEFAULT_SEVERITY = "1"
        private const val DEFAULT_ISSUE = "Other"
        /**
         * The second option is DEFAULT_BACKLOG, i.e. "APPRELEASE".
         */
        private val DEFAULT_BACKLOG_OPTIONS = listOf("Route to the correct backlog", DEFAULT_BACKLOG)
        private val SEVERITY_OPTIONS =
            listOf(
                "Severity (Highest) 1",
                "Severity 2",
                "Severity 3",
                "Severity (Lowest) 4",
            )
        private const val WATCHER_LABEL = "Watcher"
        private const val BACKLOG_LABEL = "Backlog"
        private const val SEVERITY_LABEL = "Severity"
        private const val DEFAULT_BACKLOG = "APPRELEASE"
        private val WATCHER_OPTIONS =
            listOf(
                "Yes, add me to the ticket as a watcher",
                "Don't add me as a watcher",
            )
        /**
         * Passed as a single string to GetContent.launch.
         */
        private const val GET_CONTENT_TYPE = "image/jpg,image/png"

        /**
         * Matched against requestCode in onRequestPermissionsResult; other codes are ignored.
         */
        private const val BUG_HUNTER_REQUEST_CODE = 12345
    }
}
