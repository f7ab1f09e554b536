/*
 * Lets the user type a new name for a room and submits it to a retained RenameRoomPresenter. The
 * caller must set roomName and roomId, and may set renameListener, before the view is created.
 * onCreateView builds view models for a title, a single-line input prefilled with the name, and a
 * primary button enabled while the input is non-empty. Submitting through the keyboard action or
 * the button calls presenter.renameRoom. The presenter answers with onRenameSubmit, which hides
 * the keyboard, drops the listener and widget references, and pops the back stack.
 * onSaveInstanceState keeps the typed text and button state for recreation.
 */
package com.eldaza.eldaza.dalrolia3d.home.renameroom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.ar.util.createTextComponentBAfterReset
import app.cart.dialog.FragmentCallbacks
import app.component.foundational.text.TextComponentFactory
import app.databinding2.IdResources
import app.databinding2.LayoutResources
import app.databinding2.StringResources
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.textinput.TextInputPresets
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import room.planner.rename.RenameRoomPresenter
import room.planner.rename.RenameRoomPresenterHost
import room.planner.rename.RenameRoomView

class RenameRoomFragment : RetainedPresenterFragment<RenameRoomPresenter, ViperRouter, RenameRoomPresenterHost>(), RenameRoomView, FragmentCallbacks.FragmentActions {
    private var renameTitle: TextComponent? = null
    private var input: TextInputComponent? = null
    private var button: ButtonComponent? = null
    /**
     * Handed to the presenter in onCreateView, and cleared on back press and on submit.
     */
    var renameListener: ((String, String) -> Unit)? = null
    /**
     * Must be assigned before onCreateView, which falls back to roomName when no saved text
     * exists. roomId is read whenever a rename is submitted, and reading either property
     * unassigned throws.
     */
    lateinit var roomName: String
    lateinit var roomId: String

    override fun onBackPressed() {
        super.onBackPressed()
        // Hides the keyboard when leaving through back, since the input had requested it on focus.
        eldazaFragmentManager?.hideKeyboard()
        renameListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val itemView: View = inflater.inflate(LayoutResources.room_planner_rename_room, container, false)
        // Zero stands for no custom drawable. The takeIf checks below apply only a non-zero id, so
        // with zero the button keeps its default backgrounds.
        val primaryButtonBackgroundDrawableRes = 0
        // setListener is not called when no listener was set.
        renameListener?.let { presenter.setListener(it) }

        renameTitle = itemView.findViewById(IdResources.title)
        renameTitle?.let {
            val cvm = createTextComponentBAfterReset(TextComponentFactory).apply {
                text = getString(StringResources.room_planner_rename_room)
            }
            it.componentViewModel = cvm
        }

        input = itemView.findViewById(IdResources.input)

        input?.let {
            val cvm = TextInputPresets.createSingleLineInput().apply {
                helperText = ""
                labelName = ""
                isFocused = true
                // Saved text takes priority over roomName, so an edit in progress survives
                // recreation. An empty saved string is kept, because the elvis operator replaces
                // only null.
                text = savedInstanceState?.getString(TEXT) ?: roomName
                clearTextClickListener = {
                    text = ""
                }
                // Enables the button only while the text is non-empty. A button model of any other
                // type is left alone.
                onChange = {
                    val buttonViewModel = button?.componentViewModel
                    when (buttonViewModel) {
                        is ButtonComponent.ButtonViewModel -> buttonViewModel.setEnabled(!text.isEmpty())
                    }
                }
                imeOption = EditorInfo.IME_ACTION_NEXT
                // Only the configured IME_ACTION_NEXT is consumed, and other actions return false
                // so default handling runs. An empty name is consumed without a rename.
                onAction = TextView.OnEditorActionListener { v, actionId, _ ->
                    if (actionId == imeOption) {
                        val renameName = v?.text.toString()
                        if (renameName.isNotEmpty()) { presenter.renameRoom(roomId, renameName) }
                        return@OnEditorActionListener true
                    }
                    false
                }
                // On focus the keyboard opens and the cursor moves to the end; for "Kitchen",
                // selection becomes 7. Losing focus hides the keyboard through the title view's
                // window token.
                onFocus = {
                    if (isFocused) {
                        eldazaFragmentManager?.showKeyboard()
                        selection = text.length
                    } else {
                        renameTitle?.let {
                            closeSoftKeyboard(it)
                        }
                    }
                }
            }
            it.componentViewModel = cvm
        }

        button = itemView.findViewById(IdResources.button)

        button?.let {
            val cvm = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                val primaryButtonBackgroundDrawableResDisabled: Int = primaryButtonBackgroundDrawableRes
                val primaryButtonBackgroundDrawableResEnabled: Int = primaryButtonBackgroundDrawableRes

                primaryButtonBackgroundDrawableResDisabled.takeIf { it != 0 }?.let {
                    setBackgroundDrawableResDisabled(it)
                }

                primaryButtonBackgroundDrawableResEnabled.takeIf { it != 0 }?.let {
                    setBackgroundDrawableResEnabled(it)
                }

                setText(getString(StringResources.room_planner_rename_room))
                // Starts disabled unless a saved state says otherwise, and onChange turns it on
                // once the text is edited.
                setEnabled(savedInstanceState?.getBoolean(BUTTON_ENABLED) ?: false)
                setButtonClickListener {
                    // Reads the input's current text at click time. Nothing is submitted when the
                    // input view or its model is missing or of another type.
                    val input = input?.componentViewModel?.let {
                        when (it) {
                            is TextInputComponent.TextInputViewModel -> it.text
                            else -> null
                        }
                    }
                    input?.let {
                        presenter.renameRoom(roomId, it)
                    }
                }
            }
            it.componentViewModel = cvm
        }

        return itemView
    }

    /**
     * Nulling input and button means a later onSaveInstanceState stores null text and a disabled
     * button.
     */
    override fun onRenameSubmit() {
        eldazaFragmentManager?.run {
            hideKeyboard()
        }
        renameListener = null
        input = null
        button = null
        eldazaFragmentManager?.popBackStack()
    }

    /**
     * Writes the keys read back in onCreateView. A missing input or button model saves null text
     * and false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val input = input?.componentViewModel?.let {
            when (it) {
                is TextInputComponent.TextInputViewModel -> it
                else -> null
            }
        }

        val button = button?.componentViewModel?.let {
            when (it) {
                is ButtonComponent.ButtonViewModel -> it
                else -> null
            }
        }

        outState.putString(TEXT, input?.text)
        outState.putBoolean(BUTTON_ENABLED, button?.isEnabled() ?: false)
    }

    /**
     * The view serves only for its window token, so any view attached to the input's window works.
     */
    fun closeSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        const val TEXT = "text"
        const val BUTTON_ENABLED = "button_enabled"
    }
}
