/*
 * Builds the sort picker's rows from a SortOptionList. setViewModel stores the list and marks it
 * dirty. executeBindings then empties the container and inflates one option row per item, giving
 * each row its own SortOptionBinding with that item as its view model. The list is not observed,
 * so rows are rebuilt only when a list is set or the binding is invalidated.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.res.ResourceIds;
import app.ui.res.ViewIds;
import browse.sortpicker.SortOptionItem;
import browse.sortpicker.SortOptionList;

import com.eldaza.jossandmain.R;

public class SortBindingImpl extends SortBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SortBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.sortFragment.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x2 is the full-invalidation bit and 0x1 the list, so either one passes the 0x3
            // checks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (ViewIds.viewModel == variableId) {
                setViewModel((SortOptionList) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(SortOptionList ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Together with requestRebind this schedules a rebuild of every row. Setting the same
            // list again still rebuilds the rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Iterable<? extends SortOptionItem> viewModelSortOptions = null;
        SortOptionList viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    viewModelSortOptions = viewModel.getSortOptions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rebuild one option row per sort option
            ViewGroup viewGroup = this.sortFragment;
            // Throws if the container is null, before any view is removed.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Every rebuild discards the previous rows and their bindings, so a null or empty list
            // leaves the container empty.
            viewGroup.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "from(viewGroup.context)");
            if (viewModelSortOptions != null) {
                for (SortOptionItem sortOption : viewModelSortOptions) {
                    // Passing false for attachToRoot gives the row layout params from viewGroup
                    // without adding it. The addView below is then the only insertion, and rows
                    // keep the list's order.
                    ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, ResourceIds.browse_sort_option, viewGroup, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.browse_sort_option, viewGroup, false)");
                    // The cast requires the browse_sort_option layout to produce a
                    // SortOptionBinding; otherwise it throws ClassCastException.
                    SortOptionBinding optionBinding = (SortOptionBinding) binding;
                    optionBinding.setViewModel(sortOption);
                    viewGroup.addView(optionBinding.getRoot());
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
