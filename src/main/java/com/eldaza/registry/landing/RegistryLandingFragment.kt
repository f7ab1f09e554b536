package com.eldaza.registry.landing

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.brick3.CountViewModel
import app.databinding26.brick.Brick
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.DefaultBrickPadding
import app.modal.sheet.ModalSheetFragment
import app.mvp.RetainedPresenterFragment
import app.registry.landing.RegistryDetailScreen
import app.registry.landing.RegistryLandingPresenter
import app.registry.landing.RegistryLandingRouter
import app.registry.landing.RegistryLandingView
import app.registry.landing.brick.BrandBrickSection
import app.registry.landing.model.LandingArgs
import app.registry.landing.ui.CategoryViewModel
import app.registry.landing.ui.HeaderViewModel
import app.registry.landing.ui.PlaceholderViewModel
import app.registry.landing.ui.ReasonListViewModel
import app.registry.landing.ui.ReferFriendViewModel
import app.registry.landing.ui.RegistryActionViewModel
import app.registry.landing.ui.SubBrandListViewModel
import com.eldaza.jossandmain.R

/**
 * The registry landing screen (written from its presenter's and router's
 * calls): each row the presenter adds becomes a brick of the screen's list, in the presenter's order — the cover,
 * the create, manage and find buttons, the headers, a row a category and reason, the brands' carousel, the hint with its manage
 * link and the refer-a-friend link. It keeps the tab it was opened on, its launch arguments and the dialog to show
 * on deactivation.
 */
class RegistryLandingFragment :
    RetainedPresenterFragment<RegistryLandingPresenter, RegistryLandingRouter, RegistryDetailScreen>(),
    RegistryLandingView {

    var initialState: LandingArgs = LandingArgs()

    var deactivateDialog: ModalSheetFragment? = null

    enum class LandingTab { DEFAULT, MANAGE, CHECKLIST, GIFT_TRACKER }

    /** How the landing routes once it shows: the presenter acts on the ordinal (1 manage, 2 and 3 the registry, 4 the dialog). */
    enum class LaunchRoutingStrategy { DEFAULT, MANAGE, GIFT_TRACKER, CHECKLIST, DEACTIVATE }

    override fun addCoverViewModel(viewModel: PlaceholderViewModel) {
        dataManager.addLast(RowBrick(viewModel.dataModel.text, viewModel.dataModel.resId))
    }

    override fun addCenterHeaderViewModel(viewModel: CountViewModel) {
        dataManager.addLast(RowBrick(viewModel.text))
    }

    override fun addButtonViewModel(viewModel: RegistryActionViewModel<*>) {
        dataManager.addLast(ButtonBrick(viewModel.buttonText) { viewModel.onButtonClick(it) })
    }

    override fun addRegistryCategoryViewModel(viewModel: CategoryViewModel) {
        dataManager.addLast(RowBrick(viewModel.dataModel.text, viewModel.dataModel.resId) { viewModel.onCategoryClick(it) })
    }

    override fun addRegistryReasonsViewModel(viewModel: ReasonListViewModel) {
        dataManager.addLast(RowBrick(viewModel.dataModel.headerText))
        viewModel.reasonItemViewModels.forEach { reason ->
            dataManager.addLast(RowBrick(reason.dataModel.string, reason.dataModel.resId) { reason.onReasonClick(it) })
        }
    }

    override fun addRegistryBrandsViewModel(viewModel: SubBrandListViewModel) {
        dataManager.addLast(BrandBrickSection(viewModel, DefaultBrickPadding(), BrickPaddingFactory()))
    }

    override fun addRegistryBottomImageViewModel(viewModel: HeaderViewModel) {
        dataManager.addLast(RowBrick(viewModel.dataModel.headerText, viewModel.dataModel.bottomImageRes) { viewModel.onCreateRegistryClick(it) })
        dataManager.addLast(RowBrick(viewModel.buildManageRegistryText()) { viewModel.onManageRegistryClick(it) })
    }

    override fun addRegistryReferViewModel(viewModel: ReferFriendViewModel) {
        dataManager.addLast(RowBrick(viewModel.buildReferFriendText()) { viewModel.onReferFriendClick(it) })
    }

    override fun showDeactivateDialog() {
        deactivateDialog?.let { eldazaFragmentManager?.showDialogCallback(it) }
    }

    override fun onNetworkOff() {
        context?.let { Toast.makeText(it, R.string.dialogs_network_unavailable_msg, Toast.LENGTH_SHORT).show() }
    }

    /** A row: its picture when it has one, its text, and what a tap does. */
    private class RowBrick(
        private val text: CharSequence?,
        private val imageRes: Int = 0,
        private val onClick: ((View) -> Unit)? = null
    ) : Brick() {
        override fun getLayout(): Int = R.layout.registry_landing_row

        override fun onBindData(holder: BrickViewHolder) {
            val view = holder.itemView
            view.findViewById<TextView>(R.id.registry_landing_row_text).text = text
            view.findViewById<ImageView>(R.id.registry_landing_row_image).apply {
                visibility = if (imageRes != 0) View.VISIBLE else View.GONE
                if (imageRes != 0) setImageResource(imageRes)
            }
            view.setOnClickListener(onClick?.let { action -> View.OnClickListener { action(it) } })
            view.isClickable = onClick != null
        }
    }

    /** One of the landing's actions: its word and its tap. */
    private class ButtonBrick(private val text: String?, private val onClick: (View) -> Unit) : Brick() {
        override fun getLayout(): Int = R.layout.registry_landing_button

        override fun onBindData(holder: BrickViewHolder) {
            (holder.itemView as TextView).text = text
            holder.itemView.setOnClickListener { onClick(it) }
        }
    }

    companion object {
        private const val ARG_LANDING_TAB = "landing_tab"

        @JvmStatic
        fun newInstance(landingTab: LandingTab): RegistryLandingFragment =
            RegistryLandingFragment().apply {
                arguments = Bundle().apply { putString(ARG_LANDING_TAB, landingTab.name) }
                initialState = LandingArgs(LaunchRoutingStrategy.valueOf(landingTab.name), "", 0)
            }
    }
}
