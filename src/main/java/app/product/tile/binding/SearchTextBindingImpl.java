/*
 * Binds a RecentSearchModel to a row whose root LinearLayout is the click target and whose
 * searchText view shows the search string. setVariable and observable change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then pushes the text and click listener into the views. Synchronizing on this
 * instance guards mDirtyFlags, since flags may be raised from callbacks while a rebind reads them.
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

import app.recentlyviewed.ViewIds;
import app.recentlyviewed.item.RecentSearchModel;

public class SearchTextBindingImpl extends SearchTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public SearchTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree for 2 bound views and returns them in an array, with
        // index 0 the root and index 1 the search text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private SearchTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (WFTextView) bindings[1]);
        // Starting with every bit set marks everything dirty. invalidateAll below then narrows the
        // flags to bit 1, which still passes the mask of 3 in executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        // Registering this binding under R.id.dataBinding on the root lets data binding utilities
        // find it again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecentSearchModel recentSearchModel = this.mViewModel;
        String text = null;
        View.OnClickListener listener = null;
        // Bit 0: view model changed, bit 1: full invalidation
        long changedFlags = dirtyFlags & 3;
        // When flags are set but there is no view model, text and listener stay null, so the row
        // is cleared: it gets no text and no click handler. Example: dirtyFlags 1 gives 1 & 3 = 1,
        // so the views are rebound.
        if (changedFlags != 0 && recentSearchModel != null) {
            text = recentSearchModel.getDataModel().getSearchText();
            listener = clickedView -> recentSearchModel.onClick(clickedView);
        }
        if (changedFlags != 0) {
            this.mboundView0.setOnClickListener(listener);
            TextViewBindingAdapter.setText(this.searchText, text);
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
        // Only local field 0, the registered view model, is observed. Any other id is reported as
        // not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((RecentSearchModel) obj, fieldId);
    }

    private boolean onChangeViewModel(RecentSearchModel recentSearchModel, int fieldId) {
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
        RecentSearchModel recentSearchModel = (RecentSearchModel) obj;
        updateRegistration(0, recentSearchModel);
        this.mViewModel = recentSearchModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }
}
