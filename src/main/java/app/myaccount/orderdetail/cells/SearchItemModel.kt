/*
 * Drives a search field that has a cancel action, for a bound layout. A submitted query goes to a
 * SearchListener and turns on search mode. Typed text is stored for getQueryText, and it changes
 * cancel visibility only while not in search mode. The button from createCancelButton sends a null
 * query if a search was submitted, then hides the keyboard and itself. withFragmentManager must be
 * called for the keyboard to be hidden, since every hideKeyboard call is skipped while the manager
 * is null.
 */
package app.myaccount.orderdetail.cells

import android.content.res.Resources
import android.view.View
import app.cart.dialog.EldazaFragmentManager
import app.auth.CustomerStore
import app.databinding26.BindingVariables
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.SpacingStyle.DefaultSpacing
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.modules.myaccount.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import java.util.Locale

open class SearchItemModel(
    private val resources: Resources,
    private val interactions: SearchListener,
    private val customerProvider: CustomerStore
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    // Set by a submit and cleared only by cancel; while set, typing no longer hides or shows the
    // cancel button, even if the text is erased.
    private var isSearchMode: Boolean = false

    private var isCancelVisible: Boolean = false

    private var queryText: String = ""
    private var eldazaFragmentManager: EldazaFragmentManager? = null

    fun onQueryTextSubmit(query: String): Boolean {
        interactions.onQueryTextSubmit(query)
        eldazaFragmentManager?.hideKeyboard()
        updateCancelVisibility(query)
        isSearchMode = true
        return true
    }

    fun onQueryTextChange(query: String): Boolean {
        if (!isSearchMode) {
            updateCancelVisibility(query)
        }
        queryText = query
        return true
    }

    // Each branch notifies cancelVisibility so the binding re-reads getCancelVisibility, which
    // maps isCancelVisible to VISIBLE or GONE.
    fun updateCancelVisibility(query: String) {
        if (query.isEmpty()) {
            isCancelVisible = false
            notifyPropertyChanged(BindingVariables.cancelVisibility)
        } else {
            isCancelVisible = true
            notifyPropertyChanged(BindingVariables.cancelVisibility)
        }
    }

    open fun getWhiteColor(): Int {
        return resources.getColor(R.color.legacy_color_white, null)
    }

    open fun createCancelButton(): ActionTextComponent.ViewModel {
        return ActionTextComponent.ViewModel(
            ActionTextStyle(
                spacing = DefaultSpacing.spacing.value,
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000
                )
            )
        ).apply {
            setText(
                resources.getString(R.string.myaccount_cancel).lowercase(Locale.getDefault())
            )
            setOnClick {
                // Leaving search mode clears the submitted query
                if (isSearchMode) {
                    interactions.onQueryTextSubmit(null)
                    isSearchMode = false
                }
                eldazaFragmentManager?.hideKeyboard()
                // An empty query hides the cancel button whether or not a search had been
                // submitted.
                updateCancelVisibility("")
            }
        }
    }

    open fun getCancelVisibility(): Int = when (isCancelVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }

    open fun getEndMargin(): Float {
        // Customers with the B2B experience get the sixteen_dp end margin; all others get no_dp.
        return if (customerProvider.customer.hasB2bExperience) resources.getDimension(R.dimen.sixteen_dp)
        else resources.getDimension(R.dimen.no_dp)
    }

    open fun getQueryText() = queryText

    // Returns this so it can be chained right after construction.
    open fun withFragmentManager(eldazaFragmentManager: EldazaFragmentManager?): SearchItemModel {
        this.eldazaFragmentManager = eldazaFragmentManager
        return this
    }

    interface SearchListener {
        fun onQueryTextSubmit(query: String?)
    }
}
