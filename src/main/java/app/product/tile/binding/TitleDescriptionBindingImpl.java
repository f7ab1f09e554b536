/*
 * Shows a page title and sub-copy from a TitleDescriptionViewModel in two text views under a
 * LinearLayout root. Binding works in two steps. First, setVariable or a change notification from
 * the registered view model sets a bit in mDirtyFlags and requests a rebind. Then executeBindings
 * consumes the bits and writes both texts. Both texts come from the view model's data model, which
 * must be a ProductListViewModel.
 */
package app.product.tile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.databinding26.base.BaseViewModel;
import app.recentlyviewed.ViewIds;
import app.recentlyviewed.model.ProductListViewModel;
import app.recentlyviewed.item.TitleDescriptionViewModel;

public class TitleDescriptionBindingImpl extends TitleDescriptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public TitleDescriptionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 3 bound views: index 0 is the root, index 1 the title and index 2
        // the description.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleDescriptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The array order differs from the parameter order: bindings[2] goes to description and
        // bindings[1] goes to title. Swapping these casts would swap the two texts.
        super(dataBindingComponent, view, 1, (WFTextView) bindings[2], (WFTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel titleDescriptionViewModel = this.mViewModel;
        // Bit 0: view model changed, bit 1: full invalidation
        long changedFlags = dirtyFlags & 3;
        String pageSubCopy = null;
        String pageTitle = null;
        if (changedFlags != 0 && titleDescriptionViewModel != null) {
            // The data model is cast to ProductListViewModel on each read, so any other data model
            // type throws ClassCastException here during the rebind.
            pageSubCopy = ((ProductListViewModel) titleDescriptionViewModel.getDataModel()).getPageSubCopy();
            pageTitle = ((ProductListViewModel) titleDescriptionViewModel.getDataModel()).getPageTitle();
        }
        // A set flag with a null view model writes null to both views, blanking them.
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.description, pageSubCopy);
            TextViewBindingAdapter.setText(this.title, pageTitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((TitleDescriptionViewModel) obj, fieldId);
    }

    private boolean onChangeViewModel(TitleDescriptionViewModel titleDescriptionViewModel, int fieldId) {
        // Only the whole-object change id marks the view model dirty. Notifications for a single
        // property return false and trigger no rebind from this binding.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (ViewIds.viewModel != i) {
            return false;
        }
        // The cast throws ClassCastException if the caller passes another type for the viewModel
        // id. updateRegistration then moves observation to the new object as local field 0, so
        // later change notifications reach onFieldChange.
        TitleDescriptionViewModel titleDescriptionViewModel = (TitleDescriptionViewModel) obj;
        updateRegistration(0, titleDescriptionViewModel);
        this.mViewModel = titleDescriptionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }
}
