package com.eldaza.searchdomain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import app.search.view.SearchResultViewHolder;

/**
 * Binding of a search result row (search_result): the row's title, its click listener
 * on the whole row and its divider, from the SearchResultViewHolder bound as viewModel.
 */
public class SearchResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final DividerComponent mboundView2;

    public SearchResultViewHolder mViewModel;

    // bit 0: the view model changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DividerComponent) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only the viewModel variable is taken; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        SearchResultViewHolder viewModel = (SearchResultViewHolder) variable;
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
        return true;
    }

    /**
     * A change of the whole view model (slot 0) rebinds the row.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3L) == 0) {
            return;
        }
        SearchResultViewHolder viewModel = mViewModel;
        // With no view model the row shows no text, takes no clicks and hides its divider.
        CharSequence title = null;
        View.OnClickListener clickListener = null;
        DividerComponent.DividerViewModel divider = null;
        if (viewModel != null) {
            // A suggestion within a class reads "text in class"; any other row, its text.
            title = viewModel.getDataModel().getClassName() == null ? viewModel.getDataModel().getQueryString()
                    : viewModel.getHighlightedTitle();
            clickListener = viewModel.getItemClickListener();
            divider = viewModel.getDivider();
        }
        this.mboundView0.setOnClickListener(clickListener);
        TextViewBindingAdapter.setText(this.mboundView1, title);
        BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, divider);
    }
}
