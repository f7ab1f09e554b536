/*
 * Hosts a stack of child fragments inside a modal screen that has its own toolbar, and keeps the
 * toolbar's title, navigation icon and menu in step with whichever child is in the fragment
 * container. The initial child is set before the view exists and is shown during view creation,
 * but only when the container is empty. Later children come in through updateContent, which
 * replaces the container content and pushes a back-stack entry. The fragment listens to its own
 * child back stack, so each push or pop refreshes the title, icon and menu. Back presses go to the
 * current child first, then pop the child stack, and the last entry is left for the caller to
 * handle.
 */
package com.eldaza.browse.filter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.res.AnimationIds
import app.binding.DrawableIds
import app.ui.res.ResourceIds
import app.browse.StyleIds
import app.resources2.ViewIds2
import app.mvp.PresenterViewModel
import app.mvp.RetainedPresenterFragment
import app.mvp.TransactionBackNavigable
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.cart.dialog.FragmentCallbacks
import app.cart.dialog.FragmentCallbacks.FragmentActions
import app.cart.dialog.FragmentCallbacks.FragmentListener
import app.cart.dialog.FragmentHost
import app.cart.dialog.EldazaBaseFragment
import app.design.token.DrawableResource
import app.design.token.TextColor.FontColor
import app.navigation.fragment.showWithDefaults
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.ui.components.extensions.tintDrawable
import com.eldaza.component.foundational.text.TextComponent

open class ModalViewModelViperFragment<V : TransactionBackNavigable, RO : ViperRouter, P : ViperPresenter<V, RO>, VM : PresenterViewModel<P>> :
	RetainedPresenterFragment<P, RO, VM>(), FragmentHost {

	private var initialFragment: EldazaBaseFragment? = null
	private var toolbar: Toolbar? = null
	private var titleView: TextView? = null
	private var nextVisibleFragment: Fragment? = null
	/**
	 * Starts as the tracker given to setPreviousTracker and is passed when showing the initial
	 * fragment. handleBackPress overwrites it with the leaving child's tracker.
	 */
	private var previousTracker: TrackablePage? = null

	override fun getNextVisibleFragment(): Fragment? = nextVisibleFragment

	override fun getPreviousTracker(): TrackablePage? = previousTracker

	fun setPreviousTracker(tracker: TrackablePage?) {
		previousTracker = tracker
	}

	@SuppressLint("MissingSuperCall")
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Builds the filter modal layout through createAndSetupScreen and skips the superclass
		// view creation.
		return createAndSetupScreen(inflater, container, ResourceIds.fragment_filter_modal)
	}

	fun createAndSetupScreen(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutId: Int): View {
		val view = inflater.inflate(layoutId, container, false)
		val initialFragment = this.initialFragment
		var currentFragment =
			childFragmentManager.findFragmentById(ViewIds2.fragment_container) as EldazaBaseFragment?
		if (initialFragment != null && currentFragment == null) {
			eldazaFragmentManager?.showWithDefaults(initialFragment, previousTracker)
			currentFragment = initialFragment
		}
		childFragmentManager.addOnBackStackChangedListener(this)
		toolbar = view.findViewById(ViewIds2.toolbar)
		titleView = toolbar?.findViewById<TextComponent>(ViewIds2.fragment_title)
		titleView?.text = currentFragment?.title
		setToolbar(currentFragment)
		// The listener captures currentFragment as it is at this point, so it keeps asking that
		// same fragment even after updateContent replaces the child. If that fragment does not
		// consume the press, the activity handles it.
		toolbar?.setNavigationOnClickListener {
			val fragment = currentFragment
			if (fragment is FragmentCallbacks) {
				if (!fragment.handleBackPress()) {
					(activity as ComponentActivity?)?.onBackPressed()
				}
			} else {
				(activity as ComponentActivity?)?.onBackPressed()
			}
		}
		return view
	}

	fun setInitialFragment(fragment: EldazaBaseFragment?) {
		// A null argument throws at this non-null cast, so callers must pass a fragment.
		nextVisibleFragment = fragment as Fragment
		initialFragment = fragment
	}

	override fun setBottomNavigationViewVisibility(visible: Boolean) {}

	override fun hideToolbar() {
		toolbar?.visibility = View.GONE
	}

	fun updateTitle(title: CharSequence) {
		titleView?.text = title
	}

	/**
	 * Children that implement FragmentActions or FragmentListener slide up and fade out. All
	 * others slide sideways, and getNavigationIcon uses the same split to choose a close or back
	 * icon. Each call adds a back-stack entry.
	 */
	@Synchronized
	override fun updateContent(fragment: EldazaBaseFragment, imageView: View) {
		// childFragmentManager cannot be used while the fragment is detached.
		if (!isAdded) return
		val transaction = childFragmentManager.beginTransaction()
		if (fragment is FragmentActions || fragment is FragmentListener) {
			transaction.setCustomAnimations(
				AnimationIds.browse_slide_in_up,
				AnimationIds.browse_fade_out
			)
		} else {
			transaction.setCustomAnimations(
				AnimationIds.browse_slide_in,
				AnimationIds.browse_slide_out
			)
		}

		transaction.replace(ViewIds2.fragment_container, fragment)
		transaction.addToBackStack(null)
		transaction.commit()

		// The commit runs asynchronously, so the icon changes now. The title is updated later,
		// when onBackStackChanged fires.
		setToolbar(fragment)
	}

	fun setToolbar(fragment: EldazaBaseFragment?) {
		titleView?.setTextAppearance(StyleIds.LegacyTextAppearance_SemiBold)
		toolbar?.navigationIcon = getNavigationIcon(fragment)
	}

	override fun popInterstitial() {
		childFragmentManager.popBackStack()
	}

	override fun showToolbar() {
		if (!isAdded) return
		toolbar?.visibility = View.VISIBLE
		setToolbar(childFragmentManager.findFragmentById(ViewIds2.fragment_container) as EldazaBaseFragment?)
	}

	override fun invalidateTitle() {
		if (isAdded) {
			val fragment = childFragmentManager.findFragmentById(ViewIds2.fragment_container)
			// A child that is not an EldazaBaseFragment, or has a null title, leaves the current
			// title unchanged.
			val title = if (fragment is EldazaBaseFragment) {
				fragment.title
			} else {
				null
			}
			if (title != null) {
				updateTitle(title)
			}
		}
	}

	override fun onBackStackChanged() {
		if (isAdded) {
			val fragment: EldazaBaseFragment? =
				childFragmentManager.findFragmentById(ViewIds2.fragment_container) as? EldazaBaseFragment
			val title = fragment?.title
			if (title != null) {
				updateTitle(title)
			}
			setToolbar(fragment)
			updateMenu(fragment)
		}
	}

	override fun invalidateMenu() {
		if (isAdded) {
			val fragment: EldazaBaseFragment? =
				childFragmentManager.findFragmentById(ViewIds2.fragment_container) as? EldazaBaseFragment
			updateMenu(fragment)
		}
	}

	fun updateMenu(childFragment: EldazaBaseFragment?) {
		toolbar?.menu?.let { menu ->
			menu.clear()
			val inflater = activity?.menuInflater
			if (inflater != null && childFragment != null) {
				childFragment.onCreateOptionsMenu(menu, inflater)
			}
		}
	}

	override fun handleBackPress(): Boolean {
		val fragment: Fragment? = childFragmentManager.findFragmentById(ViewIds2.fragment_container)
		// The tracker is saved before the child can be popped, so getPreviousTracker reports the
		// page that was left.
		if (fragment is ScribeTrackerProvider) {
			previousTracker = fragment.scribeTracker
		}
		if (fragment is EldazaBaseFragment) {
			if (fragment.handleBackPress()) {
				return true
			}
		}
		// With zero or one entry there is nothing to pop inside the modal, so false lets the
		// caller close it. With three entries, one is popped and true is returned.
		return if (childFragmentManager.backStackEntryCount == 0 || childFragmentManager.backStackEntryCount == 1) {
			false
		} else {
			childFragmentManager.popBackStack()
			true
		}
	}

	override fun onDestroy() {
		this.toolbar = null
		super.onDestroy()
	}

	fun getNavigationIcon(fragment: EldazaBaseFragment?): Drawable? {
		// This uses the same interface check as the animations in updateContent, so slide-up
		// children get a close icon.
		val drawableResource = if (fragment is FragmentActions || fragment is FragmentListener) {
			DrawableIds.browse_close_black
		} else {
			DrawableIds.browse_ic_arrow_back_black_24dp
		}

		// Returns null when the fragment has no context or the drawable cannot be loaded.
		// Otherwise the icon is tinted with the default label colour.
		return context?.run {
			(ContextCompat.getDrawable(this, DrawableResource(drawableResource).resId) ?: return@run null).tintDrawable(
				this,
				FontColor.DefaultLabelFontColor
			)
		}
	}
}
