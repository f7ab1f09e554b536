/*
 * Lets the user type a name and create a new list, adding a product to it when one was supplied.
 * `onCreateView` binds a title, a single-line input and a primary button. The input keeps the
 * button enabled only while its text is non-empty. The button click and the IME "next" action both
 * call `onSave`, which picks the presenter call based on whether a product is present. Typed text
 * and the button's enabled flag go into the saved bundle and are read back on the next
 * `onCreateView`.
 */
package com.eldaza.lists.ideaboardcreate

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
import app.cart.dialog.FragmentCallbacks
import app.component.foundational.text.TextComponentFactory
import app.favorites.ListCardIds
import app.favorites.ListsLayouts
import app.favorites.ListsStrings
import app.lists.brarefen2.BrareFenCreateListener
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.textinput.TextInputPresets
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import com.eldaza.models.responses.WFFavoritesList
import com.eldaza.models.responses.WFProduct
import brarefen.favorites.create.CreateBrareFenPresenterFactory
import brarefen.favorites.create.CreateBrareFenView
import brarefen.favorites.create.FavoritesListDialogView

class CreateBrareFenFragment : RetainedPresenterFragment<CreateBrareFenView, ViperRouter, CreateBrareFenPresenterFactory>(), FavoritesListDialogView, FragmentCallbacks.FragmentActions {
	/**
	 * Must be set before `onCreateView`, which reads every label from it.
	 */
	lateinit var globalResources: Resources

	private var createTitle: TextComponent? = null
	private var button: ButtonComponent? = null
	private var input: TextInputComponent? = null
	/**
	 * Set only by `create`; neither this field nor `product` is written to the saved bundle.
	 */
	private var brareFenListener: BrareFenCreateListener? = null
	private var product: WFProduct? = null

	/**
	 * Flag 0 hides the keyboard with no extra conditions, using the given view's window token.
	 */
	fun closeSoftKeyboard(view: View) {
		val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(view.windowToken, 0)
	}

	/**
	 * `onBackPressed` runs first, then the listener gets the new list's name and id; with no
	 * listener, nothing is notified.
	 */
	override fun fragmentDismiss(listName: String?, listId: Long?) {
		onBackPressed()
		brareFenListener?.onListCreated(listName, listId)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		val view = inflater.inflate(ListsLayouts.lists_favorites_lists_takeover, container, false)
		createTitle = view.findViewById(ListCardIds.title) as TextComponent?
		createTitle?.let {
			val model = HelperUtils.createTitleTextAfterReset(TextComponentFactory)
			HelperUtils.setTextAndBind(
				globalResources,
				ListsStrings.lists_create_new_list,
				"globalResources.getString(R.string.lists_create_new_list)",
				model,
				it,
				model
			)
		}
		input = view.findViewById(ListCardIds.input) as TextInputComponent?
		input?.let {
			val model = TextInputPresets.createSingleLineInput().apply {
				helperText = globalResources.getString(ListsStrings.lists_name_list)
				label = globalResources.getString(ListsStrings.lists_list_name)
				isFocused = true
				// Restores text saved under `TEXT`; on first creation there is no bundle, so it
				// starts empty.
				text = savedInstanceState?.getString(TEXT) ?: ""
				clearTextClickListener = {
					text = ""
				}
				// Tracks emptiness on each change: typing "a" enables the button, and deleting it
				// disables it again.
				onChange = {
					(button?.componentViewModel as? ButtonViewModel)?.setEnabled(text.isNotEmpty())
				}
				imeOption = EditorInfo.IME_ACTION_NEXT
				// Returns true only for `IME_ACTION_NEXT`, letting other actions fall through to
				// default handling; an empty name consumes the action without saving.
				onAction = TextView.OnEditorActionListener { textView, actionId, _ ->
					val handled = actionId == imeOption
					if (handled) {
						val listName = textView?.text.toString()
						if (!listName.isEmpty()) {
							onSave(listName)
						}
					}
					handled
				}
				// When focused, the keyboard is shown through the fragment manager; otherwise it
				// is hidden using the title view's window token.
				onFocus = {
					if (isFocused) {
						eldazaFragmentManager?.showKeyboard()
					} else {
						createTitle?.let { closeSoftKeyboard(it) }
					}
				}
			}
			it.componentViewModel = model
		}
		button = view.findViewById(ListCardIds.button) as ButtonComponent?
		button?.let {
			val model = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
				setText(globalResources.getString(ListsStrings.lists_create_list))
				// Defaults to disabled so an empty input cannot be submitted before any typing.
				setEnabled(savedInstanceState?.getBoolean(BUTTON_ENABLED) ?: false)
				// Disabling after the save blocks repeat taps until the text changes and
				// `onChange` re-enables the button.
				setButtonClickListener {
					(input?.componentViewModel as? TextInputViewModel)?.text?.let { onSave(it) }
					setEnabled(false)
				}
			}
			it.componentViewModel = model
		}
		return view
	}

	/**
	 * With a product, the named `WFFavoritesList` and the product go to `createListWithItem`;
	 * without one, only the name goes to `createList`.
	 */
	fun onSave(name: String) {
		val wfFavoritesList = WFFavoritesList().apply { listName = name }
		product?.let {
			presenter.createListWithItem(wfFavoritesList, it)
		} ?: let {
			presenter.createList(name)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// The text may be null; `putString` stores it, `getString` later returns null, and the
		// restore falls back to "".
		val inputState: String? = (input?.componentViewModel as? TextInputViewModel)?.text
		// A missing or non-button model is saved as disabled.
		val buttonState: Boolean = (button?.componentViewModel as? ButtonViewModel)?.isEnabled() ?: false
		outState.putString(TEXT, inputState)
		outState.putBoolean(BUTTON_ENABLED, buttonState)
	}

	companion object {
		const val TAG = "CreateBrareFenFragment"
		const val TEXT = "text"
		const val BUTTON_ENABLED = "button_enabled"
		/**
		 * Either argument may be null; a null product leads `onSave` to create an empty list.
		 */
		fun create(listener: BrareFenCreateListener?, product: WFProduct?): CreateBrareFenFragment {
			return CreateBrareFenFragment().apply {
				brareFenListener = listener
				this.product = product
			}
		}
	}
}
