/*
 * Search screen fragment that shows a search bar above a recycler list of bricks, acting as the
 * view for a retained presenter. The presenter drives it through SearchScreen calls:
 * addHeaderViewModel wires the header's click and focus listeners and seeds the text, updateBricks
 * refreshes the list, and updateSearchText, setSearchHint and the two styling methods adjust the
 * edit text and bar. Each view lookup goes through the fragment's current view, so these calls do
 * nothing while no view exists, except getTextViewForInputMonitoring. Voice recognition results
 * that come back through onActivityResult are passed to the presenter as a hint.
 */
package com.eldaza.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.databinding26.brick.Brick
import app.design.token.Spacing as Spacing2
import app.perf.metric.PerformanceScreen
import app.modules.search.R
import app.search.SearchItemAdapter
import app.search.SearchListener
import app.search.SearchPresenterView
import app.search.SearchRouter
import app.search.SearchScreen
import app.search.view.SearchHeaderViewHolder
import com.eldaza.eldaza.common.views.textview.WFEditText

internal open class SearchFragment : RetainedPresenterFragment<SearchPresenterView, SearchRouter, SearchItemAdapter>(),
    SearchScreen {

    open var searchListener: SearchListener? = null
    open lateinit var trackingInfo: TransactionToken

    override fun closeKeyboard() {
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun getScreenName(): PerformanceScreen {
        return PerformanceScreen.TOP_NAV
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 42 with RESULT_OK and non-null data is handled; every
        // other result is ignored after the super call.
        if (requestCode == 42 && resultCode == Activity.RESULT_OK && data != null) {
            val spokenTexts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // The extras list can be null, which skips the call; otherwise only the first
            // recognized phrase is passed to the presenter.
            spokenTexts?.first()?.also {
                presenter.showSearchHint(it)
            }
        }
    }

    override fun setEnterListener(enterKeyListener: View.OnKeyListener?) {
        view?.findViewById<WFEditText>(R.id.search_edit_text)?.setOnKeyListener(enterKeyListener)
    }

    override fun updateSearchText(searchText: String) {
        view?.findViewById<WFEditText>(R.id.search_edit_text)?.also {
            it.setText(searchText)
            // Places the caret after the last character, so for "shoes" the selection index is 5.
            it.setSelection(searchText.length)
            it.requestFocus()
            it.showSoftKeyboardDelayed()
        }
    }

    /**
     * Shows the keyboard SHOW_KEYBOARD_DELAY ms later by posting to this view's message queue, so
     * the request runs after the current focus change has been handled.
     */
    fun View.showSoftKeyboardDelayed() {
        postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, 1)
        }, SHOW_KEYBOARD_DELAY)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.search_fragment, container, false)
        // The recycler view must reach dataManager here, before updateBricks runs, because
        // updateBricks scrolls dataManager.recyclerView.
        dataManager.setRecyclerView(view.findViewById(R.id.recycler_view))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation, the transaction id saved earlier in argTransactionId is reused. On first
        // creation, it is read from trackingInfo and stored, so trackingInfo must be assigned
        // before then or the lateinit read throws.
        if (savedInstanceState != null) {
            pageTimer?.setTransactionId(argTransactionId)
        } else {
            trackingInfo.transactionId?.also {
                argTransactionId = it
                pageTimer?.setTransactionId(it)
            }
        }
        eldazaFragmentManager?.clearSnackbar()
    }

    override fun addHeaderViewModel(headerViewModel: SearchHeaderViewHolder) {
        view?.let {
            it.findViewById<ImageView>(R.id.clear_button)?.setOnClickListener(
                headerViewModel.clearClickListener
            )
            it.findViewById<ImageView>(R.id.voice_search_button)?.setOnClickListener(
                headerViewModel.voiceSearchClickListener
            )
            it.findViewById<ImageView>(R.id.back_button)?.setOnClickListener(
                headerViewModel.navigationClickListener
            )

            it.findViewById<WFEditText>(R.id.search_edit_text)?.onFocusChangeListener =
                headerViewModel.focusChangeListener
            // Applies Spacing1500 as left and right padding, with zero top and bottom padding.
            it.findViewById<WFEditText>(R.id.search_edit_text)?.setPadding(
                it.resources.getDimensionPixelOffset(Spacing2.Spacing1500.resId),
                0,
                it.resources.getDimensionPixelOffset(Spacing2.Spacing1500.resId),
                0
            )
        }
        // Runs even without a view, so the button state and text follow the header's searchText;
        // an empty text shows the voice button.
        updateButtons(headerViewModel.searchText.isNotEmpty())
        updateSearchText(headerViewModel.searchText)
    }

    /**
     * The clear and voice buttons are mutually exclusive: true shows clear and hides voice, and
     * false does the reverse.
     */
    override fun updateButtons(showClear: Boolean) {
        view?.findViewById<ImageView>(R.id.clear_button)?.visibility = if (showClear) {
            View.VISIBLE
        } else {
            View.GONE
        }
        view?.findViewById<ImageView>(R.id.voice_search_button)?.visibility = if (showClear) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun updateBricks(newBricks: List<Brick>) {
        dataManager.updateBricks(newBricks)
        // Jumps back to the first item, so a new result set starts at the top.
        dataManager.recyclerView?.scrollToPosition(0)
    }

    override fun getTextViewForInputMonitoring(): TextView {
        // Throws NullPointerException when there is no view or the edit text is missing, so
        // callers must only use it while the view exists.
        return view?.findViewById(R.id.search_edit_text)!!
    }

    override fun setSearchHint(searchHint: String) {
        view?.findViewById<WFEditText>(R.id.search_edit_text)?.hint = searchHint
    }

    // B2B Styling
    override fun setB2BHeaderStyle() {
        // Local copies let the null checks hold for the rest of the method; when detached, the
        // styling is skipped silently.
        val context = context
        val view = view
        if (context == null || view == null) {
            return
        }
        view.findViewById<LinearLayout>(R.id.search_bar)
            ?.setBackgroundColor(ContextCompat.getColor(context, R.color.feature_color_b2b_teal))
        view.findViewById<ImageView>(R.id.back_button)?.setImageResource(R.drawable.search_ic_back_arrow_white)
        view.findViewById<ImageView>(R.id.clear_button)?.setImageResource(R.drawable.search_close_white)
        view.findViewById<ImageView>(R.id.voice_search_button)
            ?.setImageResource(R.drawable.search_ic_mic_white_24dp)
    }

    // LSRB Styling
    override fun enableLSRBSearchBarStyle() {
        val context = context
        val editText = view?.findViewById<WFEditText>(R.id.search_edit_text)
        if (context == null || editText == null) {
            return
        }
        val params = editText.layoutParams
        params.height = resources.getDimensionPixelSize(R.dimen.search_bar_height_lsrb)
        // Reassigning the modified params is what makes the edit text apply the new height.
        editText.layoutParams = params
        editText.background = ContextCompat.getDrawable(context, R.drawable.search_searchbg_lsrb)
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.feature_color_lsrb_searchbar_hint))
    }

    companion object {
        private const val SHOW_KEYBOARD_DELAY = 100L
    }
}
