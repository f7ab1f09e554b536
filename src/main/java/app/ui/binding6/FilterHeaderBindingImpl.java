/*
 * Keeps the filter and sort header in step with a FilterSortHeaderModel. Five objects are observed
 * in slots 0 to 4: the item count text, the sort action, the title text, the header model and the
 * filter action. Each change event, or a named property change on the header model, sets one bit
 * in mDirtyFlags. executeBindings snapshots and clears the bits and fetches only the child view
 * models whose masks match. It re-registers each fetched child in its slot, then binds each to its
 * component and sets the filter action's visibility.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.res.ViewIds;
import browse.results.ui.FilterSortHeaderModel;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class FilterHeaderBindingImpl extends FilterHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views are located through binding tags: the root in slot 0, then
     * the title, count, sort action and filter action in slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FilterHeaderBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ActionTextComponent) bindings[4]
            , (TextComponent) bindings[1]
            , (TextComponent) bindings[2]
            , (ActionTextComponent) bindings[3]
            );
        this.filterActionText.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCount.setTag(null);
        this.sortActionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start with every bit set, so a binding that has never executed reports pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Slot numbers here match the updateRegistration calls: 0 count text, 1 sort action, 2 title,
     * 3 header model and 4 filter action. Unknown slots return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnNumItemsTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOnSortActionViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelOnHeaderTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((FilterSortHeaderModel) object, fieldId);
            case 4 :
                return onChangeViewModelOnFilterActionViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnFilterActionViewModel(ActionTextComponent.ActionTextViewModel ViewModelFilterActionViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnSortActionViewModel(ActionTextComponent.ActionTextViewModel ViewModelSortActionViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnHeaderTextViewModel(TextComponent.TextViewModel ViewModelHeaderTextViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each named property maps to the same bit as the matching child's own change. Replacing the
     * title view model (headerTextViewModel) and a change inside the current one both set 0x4 and
     * re-fetch it. filterVisibility gets its own bit 0x20 because it has no child object.
     */
    private boolean onChangeViewModel(FilterSortHeaderModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ViewIds.headerTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ViewIds.numItemsTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ViewIds.sortActionTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ViewIds.filterVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == ViewIds.filterActionTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnNumItemsTextViewModel(TextComponent.TextViewModel ViewModelNumItemsTextViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (ViewIds.viewModel == variableId) {
                FilterSortHeaderModel viewModel = (FilterSortHeaderModel) variable;
                // Moves the slot 3 observer to the new model, so its property changes reach
                // onChangeViewModel.
                updateRegistration(3, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(ViewIds.viewModel);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during the
            // writes below sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelNumItemsTextViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelSortActionViewModel = null;
        TextComponent.TextViewModel viewModelHeaderTextViewModel = null;
        FilterSortHeaderModel viewModel = mViewModel;
        // Stays 0, which is View.VISIBLE, when the model is null, so the filter action remains
        // shown.
        int androidxDatabindingViewDatabindingWhenNullViewModelFilterVisibility = 0;
        ActionTextComponent.ActionTextViewModel viewModelFilterActionViewModel = null;

        // 0x7f covers all seven bits. Each inner mask is full invalidation (0x40) plus the model
        // (0x8) plus the one bit for that value.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a change inside the count text view model sets 0x1. 0x1 & 0x49 is
            // nonzero, so only the count is fetched and rebound, while 0x4a, 0x4c, 0x68 and 0x58
            // all give zero.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        viewModelNumItemsTextViewModel = viewModel.getItemCountText();
                    }
            updateRegistration(0, viewModelNumItemsTextViewModel);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        viewModelSortActionViewModel = viewModel.getSortAction();
                    }
            updateRegistration(1, viewModelSortActionViewModel);
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        viewModelHeaderTextViewModel = viewModel.getTitleText();
                    }
            updateRegistration(2, viewModelHeaderTextViewModel);
            }


            // A filterVisibility change (0x20) reaches only this block and the matching write
            // below, leaving every view model and registration untouched.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        androidxDatabindingViewDatabindingWhenNullViewModelFilterVisibility = viewModel.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        viewModelFilterActionViewModel = viewModel.getFilterAction();
                    }
            // Slot 4 now observes the current filter action, or nothing when the model is null.
            updateRegistration(4, viewModelFilterActionViewModel);
            }
        }
        // Only the filter action's visibility is data-driven; this binding never hides the title,
        // the count or the sort action.
        if ((dirtyFlags & 0x68L) != 0) {

            this.filterActionText.setVisibility(androidxDatabindingViewDatabindingWhenNullViewModelFilterVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Each component gets the same object that was just registered in its slot, so later
            // changes to that object are observed for the one on screen.
            BindingAdaptersComponents.bindComponentViewModel(this.filterActionText, viewModelFilterActionViewModel);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.headerText, viewModelHeaderTextViewModel);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.productCount, viewModelNumItemsTextViewModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.sortActionText, viewModelSortActionViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.numItemsTextViewModel
        flag 1 (0x2L): viewModel.sortActionTextViewModel
        flag 2 (0x4L): viewModel.headerTextViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.filterActionTextViewModel
        flag 5 (0x20L): viewModel.filterVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
