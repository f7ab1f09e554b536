/*
 * Shows one of three views (loading, content or error) inside a single container frame that is
 * inflated from `lce_frame` in `onCreateView`. Each `show…` call goes through `maybeReplaceView`,
 * which builds the view once through an overridable factory, caches it in a public field, and
 * swaps the container's only child when the view's class differs. The content view can optionally
 * connect its `RecyclerView` to `dataManager` and the page timer. The recycler's scroll state is
 * saved on pause and restored on resume. `onDestroyView` drops the cached views so that the next
 * `show…` call builds new ones.
 */
package com.eldaza.eldaza.lceviper

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.component.viewbase.LoadingView
import com.eldaza.errors.view.ErrorView
import app.modules.lceframe.R
import app.tracking.TransactionToken
import app.mvp.PresenterViewModel
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.lce.layout.ListContentView
import app.lce.layout.VerticalLceLayout
import app.dialog.data.DialogData
import kotlin.NotImplementedError

/**
 * Base fragment for adding loading, content, and error screens.
 *
 * @param P Presenter
 * @param ROUTER Router
 * @param VM View model
 */
abstract class LceViewModelViperFragment<P : ViperPresenter<*, *>, ROUTER : ViperRouter, VM : PresenterViewModel<P>> : RetainedPresenterFragment<P, ROUTER, VM>(), ListContentView {

    var contentView: View? = null

    var loadingView: View? = null

    var errorView: View? = null

    lateinit var trackingInfo: TransactionToken
    private var recyclerViewState: Parcelable? = null
    private var content: ViewGroup? = null

    override fun clear() {
        // Empties the list by giving `dataManager` an empty brick list; the views themselves stay
        // in place.
        dataManager.updateBricks(emptyList())
    }

    open fun createContentView(): View {
        return VerticalLceLayout(requireContext())
    }

    open fun createErrorView(): View {
        val errorView = ErrorView(requireContext())
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        errorView.layoutParams = layoutParams
        errorView.setReloadButtonCallback { reloadButtonPressed() }
        errorView.setTrackingTransactionId(transactionId)
        return errorView
    }

    open fun createLoadingView(): View {
        val loadingView = LoadingView(requireContext())
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        loadingView.layoutParams = layoutParams
        return loadingView
    }

    override fun isEmpty(): Boolean {
        return dataManager.isEmpty
    }

    /**
     * The container never holds more than one child. `creator` runs only when `get` returns null.
     * Views are compared by simple class name, so a new view whose class has the same simple name
     * as the shown one leaves the shown view in place.
     */
    fun maybeReplaceView(get: () -> View?, set: (View) -> Unit, creator: () -> View) {
        val parent = content ?: throw NotImplementedError("Content view not set with setLceContentView()")
        get() ?: set(creator())
        // This relies on `set` storing exactly what `get` reads back, so the value is non-null
        // here.
        val newView = get()!!

        if (parent.childCount == 0) {
            // First time adding a view
            parent.addView(newView)
        } else {
            val currentView = parent.getChildAt(0)
            if (currentView.javaClass.simpleName != newView.javaClass.simpleName) {
                // Need to swap out views
                (newView.parent as? ViewGroup)?.removeView(newView)
                parent.removeAllViews()
                parent.addView(newView)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A set `transactionId` wins. Otherwise `trackingInfo` is read, which throws if that
        // lateinit property has not been assigned before attach.
        pageTimer?.setTransactionId(transactionId ?: trackingInfo.transactionId)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.lce_frame, container, false)
        // The page timer watches the layout of the content frame itself, before any child is
        // added.
        view?.findViewById<FrameLayout>(R.id.lce_frame_content)?.let { pageTimer?.watchRootViewLayout(it) }
        setLceContentView(view.findViewById<ViewGroup>(R.id.lce_frame_content))
        return view
    }

    override fun onDestroyView() {
        // Children are removed and the caches cleared so that no cached view outlives this view
        // hierarchy and the next `show…` call creates fresh views.
        getLceContentView()?.removeAllViews()
        contentView = null
        loadingView = null
        errorView = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Scroll state is captured before the base class pauses; `onResume` restores it after the
        // base class resumes.
        saveRecyclerViewState()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        restoreRecyclerViewState()
    }

    override fun restoreRecyclerViewState() {
        // Does nothing until a state has been saved. The state goes to the layout manager of the
        // `lce_recycler_view` found inside the cached content view.
        this.recyclerViewState?.let {
            contentView?.findViewById<RecyclerView>(R.id.lce_recycler_view)?.apply { layoutManager?.onRestoreInstanceState(it) }
        }
    }

    override fun saveRecyclerViewState() {
        contentView?.findViewById<RecyclerView>(R.id.lce_recycler_view)?.apply { recyclerViewState = layoutManager?.onSaveInstanceState() }
    }

    /**
     * Returns the [ViewGroup] view holder for loading, content, and error views; null, if not set.
     */
    open fun getLceContentView(): ViewGroup? {
        return content
    }

    /**
     * Sets the [ViewGroup] view holder for loading, content, and error views.
     */
    open fun setLceContentView(vg: ViewGroup) {
        content = vg
    }

    override fun showContentView() {
        // The content view is created and attached first, so the lookups below search a view that
        // exists.
        maybeReplaceView(get = { contentView }, set = { contentView = it }, creator = { createContentView() })

        if (hideHeaderBarShadow()) {
            contentView?.findViewById<ImageView>(R.id.header_bar_shadow)?.visibility = View.GONE
        }

        // Runs only when a subclass opts in, binding the recycler to `dataManager` and adding it
        // to the page timer's watch.
        if (contentViewContainsBrickKitRecycler()) {
            contentView?.findViewById<RecyclerView>(R.id.lce_recycler_view)?.let {
                dataManager.setRecyclerView(it)
                pageTimer?.watchRootViewLayout(it)
            }
        }

    }

    /**
     * Subclasses return true when their content view contains `lce_recycler_view`.
     */
    open fun contentViewContainsBrickKitRecycler(): Boolean {
        return false
    }

    open fun hideHeaderBarShadow(): Boolean {
        return false
    }

    override fun showErrorScreen(errorTextData: DialogData) {
        // `showErrorView` has just filled `errorView`. If `createErrorView` returns something
        // other than an `ErrorView`, this cast throws.
        showErrorView()
        (errorView as ErrorView?)?.setErrorViewContent(errorTextData)
    }

    open fun showErrorView() {
        maybeReplaceView(get = { errorView }, set = { errorView = it }, creator = { createErrorView() })
    }

    override fun showLoadingView() {
        maybeReplaceView(get = { loadingView }, set = { loadingView = it }, creator = { createLoadingView() })
    }


    /**
     * Called by the reload button of the default error view built in `createErrorView`.
     */
    abstract fun reloadButtonPressed()

}
