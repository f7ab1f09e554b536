/*
 * Builds the gift message editor as a column of bricks in one RecyclerView. onCreateView hands the
 * inflated recycler view to dataManager, and each add callback then appends one brick: the editor,
 * the cancel button or the save button. Each brick reads its text, enabled state and click
 * handling from the view model passed in. The toolbar's home item routes to the presenter's
 * cancel, and failures are shown in a snackbar.
 */
package com.eldaza.cart.personalmessage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvp.RetainedPresenterFragment
import app.core.main.BR
import app.core.cart.R
import app.cart.personalmessage.CancelButtonViewModel
import app.cart.personalmessage.PersonalMessageDataModel
import app.cart.personalmessage.PersonalMessageEditorViewModel
import app.cart.personalmessage.PersonalMessageListener
import app.cart.personalmessage.PersonalMessagePresenter
import app.cart.personalmessage.PersonalMessageRouter
import app.cart.personalmessage.PersonalMessageScreen
import app.cart.personalmessage.PersonalMessageView
import app.cart.personalmessage.SaveButtonViewModel
import app.cart.personalmessage.SecondaryClickListener
import app.ui.ids3.BrickFactory
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import com.google.android.material.snackbar.Snackbar
import com.eldaza.component.foundational.button.ButtonComponent

/**
 * This fragment shows personalized gift message editor .
 */
class AddPersonalMessageFragment : RetainedPresenterFragment<PersonalMessagePresenter, PersonalMessageRouter, PersonalMessageScreen>(), PersonalMessageView {

    var listener: PersonalMessageListener? = null

    lateinit var dataModel: PersonalMessageDataModel

    /**
     * Must be assigned before addMessageContent runs, since reading an unassigned lateinit
     * property throws.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * The view is returned without calling super, so this lint check is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_personalized_gift_message, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Registering the recycler view here lets the bricks added later by the add callbacks
        // render into it.
        dataManager.setRecyclerView(recyclerView)
        return view
    }

    override fun addMessageContent(viewModel: PersonalMessageEditorViewModel) {
        val itemBrickBuilder = Brick.BrickBuilder(R.layout.brick_personalized_gift_message)
        // The same spacing dimension is used for start, top, end and bottom.
        val padding = R.dimen.homebase_spacing_1000
        itemBrickBuilder.setPadding(brickPaddingFactory.createPadding(padding, padding, padding, padding))
        // Binds the editor view model to the layout's viewModel variable, so the brick layout
        // reads and writes through it.
        itemBrickBuilder.putViewModel(BR.viewModel, viewModel)
        dataManager.addBrick(itemBrickBuilder.build())
    }

    override fun addCancelButton(viewModel: CancelButtonViewModel) {
        val iconRes = 0
        // Text and enabled state are copied from the view model once, when the brick is built.
        val buttonModel: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        // Zero keeps the button's default.
        iconRes.takeIf { it != 0 }?.let { buttonModel.setIconRes(it) }
        iconRes.takeIf { it != 0 }?.let { buttonModel.setIconRes(it) }
        buttonModel.setText(viewModel.subtitle)
        buttonModel.setEnabled(viewModel.isEnabled)
        buttonModel.setButtonClickListener {
            // A new listener is requested from the view model on each click. If it returns null,
            // the click does nothing, and no View is passed to onClick.
            viewModel.createClickListener()?.onClick(null)
        }
        val buttonBrickFactory = BrickFactory(buttonModel)
        dataManager.addBrick(buttonBrickFactory.createBrick())
    }

    override fun addSaveButton(viewModel: SaveButtonViewModel) {
        val iconRes = 0
        val buttonModel: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        // Zero keeps the button's default.
        iconRes.takeIf { it != 0 }?.let { buttonModel.setIconRes(it) }
        iconRes.takeIf { it != 0 }?.let { buttonModel.setIconRes(it) }
        buttonModel.setText(viewModel.subtitle)
        buttonModel.setEnabled(viewModel.isEnabled)
        buttonModel.setButtonClickListener {
            // Each click wraps the save view model in a fresh SecondaryClickListener and invokes
            // it with no View.
            val clickListener = SecondaryClickListener(viewModel) as SecondaryClickListener
            clickListener.onClick(null)
        }
        val buttonBrickFactory = BrickFactory(buttonModel)
        dataManager.addBrick(buttonBrickFactory.createBrick())
    }

    override fun showErrorSnackbar() {
        // requireView throws IllegalStateException, so this may only run while the fragment has a
        // view.
        Snackbar.make(requireView(), R.string.cart_unexpected_error_occurred, Snackbar.LENGTH_LONG).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow cancels through the presenter and is always reported as handled,
        // even when presenter is null.
        if (item.itemId == android.R.id.home) {
            presenter?.cancel()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object
}
