/*
 * Builds the account-information edit screen from bricks that the presenter pushes in. List-item
 * view models are turned into bricks and ready bricks are taken as they are; both are appended in
 * call order to the data manager, which clearView empties. The screen also replaces the action
 * bar's home indicator with a tinted icon. It reports back presses to the presenter before the
 * base class handles them.
 */
package com.eldaza.accountinfo.editaccountinfo

import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.feature.accountinfo.R
import app.accountinfo.editaccountinfo.EditAccountInfoPresenterContract as EditAccountInformationPresenter
import app.accountinfo.editaccountinfo.EditAccountInfoRouter as EditAccountInformationRouter
import app.accountinfo.editaccountinfo.TransactionIdProvider as EditAccountInformationScreen
import app.accountinfo.editaccountinfo.EditAccountInfoView as EditAccountInformationView
import app.accountinfo.editaccountinfo.EditAccountInfoPresenterProvider as EditAccountInformationViewModel
import app.databinding26.brick.Brick
import app.mvp.RetainedPresenterFragment
import app.ui.ids3.BrickFactory
import app.ui.delegate.ListItemViewModel
import app.design.token.DrawableResource
import app.design.token.TextColor.FontColor
import app.ui.components.extensions.tintDrawable

/**
 * Fragment class which displays the UI bricks for the EAI screen.
 */
open class EditAccountInformationFragment : RetainedPresenterFragment<EditAccountInformationPresenter, EditAccountInformationRouter, EditAccountInformationViewModel>(), EditAccountInformationView, EditAccountInformationScreen {

    companion object {
        /**
         * Returns a new instance of the fragment.
         * @param resources used to resolve the fragment's title.
         * @param transactionId the transaction id used by this fragment.
         */
        fun newInstance(resources: Resources, transactionId: String): EditAccountInformationFragment {
            val fragment = EditAccountInformationFragment()
            fragment.title = resources.getString(R.string.accountinfo_account_information)
            fragment.transactionId = transactionId
            return fragment
        }
    }

    override fun handleBackPress(): Boolean {
        presenter?.onBackClicked()
        return super.handleBackPress()
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    override fun displayItem(listItemComponent: ListItemViewModel) {
        // A fresh factory builds one brick per item and adds it at the end, so items appear in the
        // order they were displayed.
        val brickFactory = BrickFactory(listItemComponent)
        dataManager.addLast(brickFactory.createBrick())
    }

    override fun clearView() {
        // Display calls only append, so redrawing without clearing first would duplicate every
        // item.
        dataManager.clear()
    }

    override fun displayBrick(brick: Brick) {
        dataManager.addLast(brick)
    }

    override fun updateHomeIcon(iconRes: Int) {
        // Any step that yields nothing ends the call quietly and leaves the current indicator
        // unchanged: a host that isn't an AppCompatActivity, a missing action bar or context, or a
        // drawable that can't be resolved.
        val activity = activity as AppCompatActivity? ?: return
        activity.supportActionBar?.let { actionBar ->
            context?.let { context ->
                val iconColor = FontColor.DefaultLabelFontColor
                val iconResId = DrawableResource(iconRes).resId
                val drawable = ContextCompat.getDrawable(context, iconResId) ?: return
                // The icon takes the default label font color.
                val tintedDrawable = drawable.tintDrawable(context, iconColor)
                actionBar.setHomeAsUpIndicator(tintedDrawable)
            }
        }
    }
}
