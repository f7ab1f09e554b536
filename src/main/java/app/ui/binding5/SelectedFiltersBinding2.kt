/*
 * Binds a SelectedFiltersItemModel to a layout holding a frame, a constraint layout, a "clear"
 * action text and a horizontal RecyclerView of selected filter items. A bit field of dirty flags
 * records what changed: 0x1 means the view model was set or changed, 0x2 means the clear action's
 * view model changed, and 0x4 means everything was invalidated. setVariable and the change
 * callbacks set bits and ask for a rebind. executeBindings then takes the flags under the lock,
 * clears them, and refreshes only the views those bits cover.
 */
package app.ui.binding5

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.main.BR
import d.a.e3.h.listeners.ListUpdateListener
import app.orders.list.adapter.OrderListAdapter
import app.orders.model.FilterListDataModel
import app.myaccount.orderdetail.cells.FilterOptionItemModel
import app.myaccount.orderdetail.cells.SelectedFiltersItemModel
import app.productcard.adapters.BindingAdaptersComponents
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.jossandmain.R

open class SelectedFiltersBinding2 private constructor(
    f1: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : SelectedFiltersBinding(f1, root, 2, bindings[2] as ActionTextComponent, bindings[3] as RecyclerView) {

    /**
     * mapBindings collects four views from the root. Slots 0 and 1 are kept here as the frame and
     * the constraint layout, and slots 2 and 3 go to the superclass as the clear action and the
     * list.
     */
    constructor(f1: DataBindingComponent?, root: View) :
        this(f1, root, mapBindings(f1, root, 4, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set until init calls invalidateAll, which replaces the value with 0x4.
     */
    private var dirtyFlags = -1L
    private val boundView0: FrameLayout
    private val boundView1: ConstraintLayout

    /**
     * Clears the bound views' tags, tags the root with this binding, and invalidates so the first
     * pass binds everything.
     */
    init {
        clear.setTag(null)
        boundView0 = bindings[0] as FrameLayout
        boundView0.setTag(null)
        boundView1 = bindings[1] as ConstraintLayout
        boundView1.setTag(null)
        selectedFilters.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        var itemLayoutId = 0
        var adapterClazz: Class<OrderListAdapter>? = null
        var clearAllViewModel: ActionTextComponent.ActionTextViewModel? = null
        var viewModelVisibility = 0
        var viewModels: List<FilterOptionItemModel>? = null

        val viewModel = mViewModel
        // 0x7 covers all three bits. For example, after invalidateAll the flags are 0x4, so the
        // clear action rebinds and the 0x5 test below also passes, because 0x4 and 0x5 share bit
        // 0x4.
        val dirtyFlags0 = dirtyFlags and 0x7L
        if (dirtyFlags0 != 0L) {
            // Only the view model bit or the invalidate bit rebuilds the list. A change to the
            // clear action alone (0x2) rebinds just the clear action.
            if ((dirtyFlags and 0x5L) != 0L && viewModel != null) {
                itemLayoutId = com.app.myaccount.R.layout.myaccount_my_orders_selected_filter
                adapterClazz = OrderListAdapter::class.java
                // 8 is View.GONE and 0 is View.VISIBLE, so the row collapses when there are no
                // items to show.
                viewModelVisibility =
                    viewModel.dataModel.isViewModelsEmpty.let { if (it) 8 else 0 }
                // The data model must be a FilterListDataModel, otherwise the cast throws.
                viewModels = (viewModel.dataModel as FilterListDataModel).viewModels
            }
            if (viewModel != null) {
                clearAllViewModel = viewModel.createClearAllButton()
            }
            // Observes the clear action's view model under local id 1, so its changes reach
            // onChangeViewModel1 and set 0x2.
            updateRegistration(1, clearAllViewModel)
        }
        if (dirtyFlags0 != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(clear, clearAllViewModel)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            boundView1.visibility = viewModelVisibility
            // Horizontal list of the selected filters, fed with the item layout and the items
            val items = viewModels ?: return
            val adapterClass = adapterClazz ?: return
            // A new adapter is created by reflection on every list rebind, so the class needs a
            // public constructor with no arguments.
            selectedFilters.adapter = adapterClass.newInstance()
            selectedFilters.layoutManager =
                LinearLayoutManager(selectedFilters.context, RecyclerView.HORIZONTAL, false)
            (selectedFilters.adapter as ListUpdateListener<FilterOptionItemModel>).onPositionSelected(itemLayoutId)
            (selectedFilters.adapter as ListUpdateListener<FilterOptionItemModel>).onItemsUpdated(items)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing, which drops any pending 0x1 or 0x2 bit.
     * 0x4 alone still rebinds every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Local id 0 is the SelectedFiltersItemModel and id 1 is the clear action's view model. Any
     * other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModel(`object` as SelectedFiltersItemModel?, fieldId)
            1 -> onChangeViewModel1(`object` as ActionTextComponent.ActionTextViewModel?, fieldId)
            else -> false
        }
    }

    /**
     * Only a whole-object change (BR._all) marks the flags dirty. Returning true asks for a
     * rebind.
     */
    private fun onChangeViewModel(viewModel: SelectedFiltersItemModel?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeViewModel1(viewModel: ActionTextComponent.ActionTextViewModel?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            return true
        }
        return false
    }

    /**
     * Only BR.viewModel is accepted. The new object is observed under id 0, stored, marked with
     * 0x1, announced, and then rebound. Any other variable id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val viewModelId = BR.viewModel
        return if (viewModelId == variableId) {
            val viewModel = variable as SelectedFiltersItemModel?
            updateRegistration(0, viewModel)
            mViewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(viewModelId)
            requestRebind()
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * With both null, there are no included layouts and no views mapped by id.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
