/*
 * Binds a mid-level category row whose only bound view is a text showing the category name, beside
 * a delimiter view held by the base class. setVariable, onChangeViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears them under the
 * lock. The bits are 0x01 for a replaced view model or all fields changed, 0x02 for the category
 * name and 0x04 for a full refresh, and all three lead to the same text update.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.category.MidLevelCategory;
import app.databinding26.base.BaseViewModel;
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel;
import androidx.databinding.DataBindingComponent;

public class CategoryTextBindingImpl extends DelimiterViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the bindings array is the delimiter; index 0 is the root layout and index 1
        // the category text.
        sViewsWithIds.put(R.id.delimiter, 2);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x04, so the first
     * executeBindings still sets the text.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final WFTextView categoryText;

    public CategoryTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private CategoryTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText = (WFTextView) bindings[1];
        this.categoryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelDataModelCategoryName = null;
        BaseViewModel viewModel = mViewModel;
        // Mask 0x07 covers every bit, so any pending change re-reads the name; for example a
        // categoryName change sets 0x02, and 0x02 & 0x07 is nonzero.
        long viewModelDirtyFlags = dirtyFlags & 0x07L;
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            // read viewModel.dataModel.categoryName
            viewModelDataModelCategoryName = ((MidLevelCategory) viewModel.getDataModel()).getCategoryName();
        }
        // With no view model the name stays null and the text is set to null, clearing any earlier
        // name.
        if (viewModelDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelDataModelCategoryName);
        }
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
            // Assigns 0x04 outright; since the single mask takes every bit, the other bits would
            // add nothing.
            mDirtyFlags = 0x04L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setVariable.
                return onChangeViewModel((MidLevelCategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MidLevelCategoryViewModel ViewModel, int fieldId) {
        if (fieldId == app.menu.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x01L;
            }
            return true;
        }
        else if (fieldId == app.menu.BindingVariables.categoryName) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.menu.BindingVariables.viewModel == variableId) {
            MidLevelCategoryViewModel viewModel = (MidLevelCategoryViewModel) variable;
            // Registers the item as local field 0 so its property changes reach onFieldChange; any
            // other variable id returns false and changes nothing.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x01L;
            }
            notifyPropertyChanged(app.menu.BindingVariables.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
