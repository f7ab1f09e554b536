/*
 * Builds a filter screen as a list of bricks that the view callbacks append in call order to
 * dataManager, and getBricks hands that same list back. Option chip groups get two-dp padding, and
 * each expandable category row is followed by a divider. Because it implements FragmentActions,
 * ModalViewModelViperFragment slides it up and shows a close icon for it. Because it implements
 * ScribeTrackerProvider, that host reads its scribeTracker on back press.
 */
package com.eldaza.browse.filter.category

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.productcard.DimenIds
import app.product2.StringIds
import app.browse.filter.repository.RefineScreen
import com.app.browse.filter.image.FilterCategoryExpandBrick
import com.app.browse.filter.image.FilterOptionsBrick
import app.browse.filter.refine.BrickContainer
import app.browse.filter.refine.FilterOptionView
import app.browse.filter.refine.FilterOptionsView
import app.browse.filter.refine.FilterPresenterHolder
import browse.filter.ui.ActionButtonItem
import browse.filter.ui.ChipGroupItem
import app.databinding26.config.BrickConfig
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.FragmentCallbacks.FragmentActions
import app.ui.divider.NormalDividerFactory
import app.browse.brick.BrowseBrickWrapper
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage

class FilterCategoryFragment : RetainedPresenterFragment<FilterOptionsView, FilterOptionView, FilterPresenterHolder>(),
	BrickContainer, FragmentActions, ScribeTrackerProvider {

	/**
	 * Both must be assigned before onCreateView or the add callbacks run, or the lateinit access
	 * throws.
	 */
	lateinit var brickPaddingFactory: BrickPaddingFactory
	lateinit var globalResources: Resources

	internal var filterParent: RefineScreen? = null
	/**
	 * ModalViewModelViperFragment reads this in handleBackPress, so it must be set before the
	 * first back press.
	 */
	override lateinit var scribeTracker: TrackablePage

	override fun getBricks(): List<Brick> =
		dataManager.bricks

	@SuppressLint("MissingSuperCall")
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// The title is set after the superclass builds the view, and it is read from
		// globalResources.
		title = globalResources.getString(StringIds.filter_title)
		return view
	}


	override fun addChipSectionBrick(viewModel: ChipGroupItem) {
		dataManager.addLast(FilterOptionsBrick(
			viewModel,
			BrickConfig(),
			brickPaddingFactory.createPadding(DimenIds.two_dp)
		))
	}

	/**
	 * Each category row is followed by a divider, so n calls add 2n bricks. A null viewModel is
	 * passed on unchanged.
	 */
	override fun addFilterCategoryBrick(viewModel: ActionButtonItem?) {
		dataManager.addLast(
			FilterCategoryExpandBrick(
				viewModel
			)
		)
		dataManager.addLast(
			BrowseBrickWrapper(
				NormalDividerFactory.createNormalDivider()
			).build()
		)
	}

	companion object
}
