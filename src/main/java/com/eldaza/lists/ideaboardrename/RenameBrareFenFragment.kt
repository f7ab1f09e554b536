/*
 * Builds a rename screen of a title, a single-line text input and a button, and sends the list id
 * with the entered text to the presenter's renameList from either the keyboard action or a button
 * click. The input's onChange keeps the button enabled only while the text is non-empty. The
 * current text and the button's enabled flag are written to the saved state and read back in
 * onCreateView, so a recreated view restores what the user had typed. dismiss hides the keyboard,
 * goes back, and passes a non-null new name to brareFenListener.
 */
package com.eldaza.lists.ideaboardrename

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.ar.util.HelperUtils
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.cart.dialog.FragmentCallbacks.FragmentActions
import app.component.foundational.text.TextComponentFactory
import app.textinput.TextInputPresets
import app.main.lists.R
import app.lists.brarefen2.BrareFenRenameListener
import app.lists.rename.RenamePresenter
import app.lists.rename.RenamePresenterProvider
import app.lists.rename.RenameView
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

/**
 * Fragment used to hold button, input field and "rename" title
 */
class RenameBrareFenFragment :
    RetainedPresenterFragment<RenamePresenter, ViperRouter, RenamePresenterProvider>(),
    RenameView,
    FragmentActions {

    /**
     * Must be assigned before onCreateView, which reads every label from it; reading an unassigned
     * lateinit property throws.
     */
    lateinit var globalResources: Resources
    /**
     * Passed to every renameList call; stays 0 if the caller never sets it.
     */
    var listId: Long = 0
    /**
     * Used as the starting text only when there is no saved text.
     */
    var listName: String? = null
    /**
     * The three view references are captured in onCreateView and are null before then, so the save
     * path and listeners reach them through safe calls.
     */
    private var input: TextInputComponent? = null
    private var renameTitle: TextComponent? = null
    private var button: ButtonComponent? = null
    /**
     * Called only from dismiss, and only with a non-null name.
     */
    var brareFenListener: BrareFenRenameListener? = null

    override fun onBackPressed() {
        super.onBackPressed()
        eldazaFragmentManager?.hideKeyboard()
    }

    /**
     * A null listName still closes the screen but does not notify the listener.
     */
    override fun dismiss(listName: String?) {
        eldazaFragmentManager?.hideKeyboard()
        onBackPressed()
        if (listName != null) {
            brareFenListener?.onListRenamed(listName)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A missing view or a different view model type gives null here, which saves null text and
        // a false enabled flag.
        val textFieldViewModel = input?.componentViewModel as? TextInputComponent.TextInputViewModel
        val buttonViewModel = button?.componentViewModel as? ButtonComponent.ButtonViewModel

        outState.putString(TEXT, textFieldViewModel?.text)
        // Comparing with true turns a null view model into false.
        outState.putBoolean(BUTTON_ENABLED, buttonViewModel?.isEnabled() == true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val layout = inflater.inflate(R.layout.lists_favorites_lists_takeover, container, false)

        // also stores the reference before let, so renameTitle is set even though the lookup
        // result is used again inside let.
        layout.findViewById<TextComponent>(R.id.title).also { renameTitle = it }?.let {
            val textComponent = HelperUtils.createTitleTextAfterReset(TextComponentFactory)

            HelperUtils.setTextAndBind(
                globalResources,
                R.string.lists_rename_list,
                "globalResources.getString(R.string.lists_rename_list)",
                textComponent,
                it,
                textComponent
            )
        }

        layout.findViewById<TextInputComponent>(R.id.input).also { input = it }?.let {
            val inputViewModel = TextInputPresets.createSingleLineInput().apply {
                helperText = globalResources.getString(R.string.lists_name_list)
                labelName = globalResources.getString(R.string.lists_list_name)

                // Set the focus here
                isFocused = true

                // Should only be null on first load
                val retainedText = savedInstanceState?.getString(TEXT)
                // Saved text comes first, then listName, then an empty string; after rotating with
                // "Gifts" typed, "Gifts" comes back even if listName is "Old".
                text = retainedText ?: listName ?: ""

                clearTextClickListener = { text = "" }
                onChange = { _ ->
                    button?.componentViewModel.let { btViewModel ->
                        if (btViewModel is ButtonComponent.ButtonViewModel) {
                            // Enabled follows emptiness, so deleting the last character disables
                            // the button and typing one character enables it again.
                            btViewModel.setEnabled(this.text.isNotEmpty())
                        }
                    }
                }

                imeOption = EditorInfo.IME_ACTION_NEXT
                onAction = TextView.OnEditorActionListener { view, actionId, _ ->
                    when (actionId) {
                        // Only the configured IME_ACTION_NEXT is handled; any other action returns
                        // false and is left to default handling.
                        imeOption -> {
                            val actionText = view?.text.toString()

                            // Empty text is skipped, but the action is still consumed because true
                            // is returned.
                            if (actionText.isNotEmpty()) {
                                presenter.renameList(listId, actionText)
                            }
                            true
                        }
                        else -> false
                    }
                }
                // Gaining focus shows the keyboard and puts the cursor at the end; losing focus
                // hides it through the title view's window token.
                onFocus = { _ ->
                    if (isFocused) {
                        eldazaFragmentManager?.showKeyboard()
                        selection = text.length
                    } else {
                        renameTitle?.let { title -> closeSoftKeyboard(title) }
                    }
                }
            }

            it.componentViewModel = inputViewModel
        }

        layout.findViewById<ButtonComponent>(R.id.button).also { button = it }?.let {
            val buttonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                // With no saved state the button starts disabled and is enabled only once onChange
                // sees non-empty text.
                val isEnabled = savedInstanceState?.getBoolean(BUTTON_ENABLED) ?: false
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                setText(globalResources.getString(R.string.lists_rename_list))
                setEnabled(isEnabled)
                setButtonClickListener {
                    // The text is read when the click happens; unlike the keyboard path there is
                    // no empty check here, so empty text is held back only while the button stays
                    // disabled.
                    val renameText = (input?.componentViewModel as? TextInputComponent.TextInputViewModel)?.text
                    if (renameText != null) {
                        presenter.renameList(listId, renameText)
                    }
                }
            }
            it.componentViewModel = buttonViewModel
        }

        return layout
    }

    fun closeSoftKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shared by onSaveInstanceState and onCreateView, so both must use the same keys.
     */
    companion object {
        /* Saved instance state keys */
        const val TEXT = "text"
        const val BUTTON_ENABLED = "button_enabled"
    }
}
