/*
 * Attaches a binding to a filter category row and records the ActionButtonItem passed through
 * setVariable. The constructor resolves the views once: the container through its binding tag, and
 * the main text and arrow through their ids. Dirty bits are kept under the instance lock as in the
 * other bindings, and executeBindings only resets them.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.res.ViewIds;
import app.ui.browse.WidgetIds;
import browse.filter.ui.ActionButtonItem;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class FilterCategoryBindingImpl extends FilterCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the main text and slot 2 the arrow. Slot 0, the container, has no entry and is
     * found by its tag, which is why only the container's tag is cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WidgetIds.filter_category_main_text, 1);
        sViewsWithIds.put(WidgetIds.filter_category_arrow, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public FilterCategoryBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which onFieldChange reads as the
        // action button item.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextComponent) bindings[1]
            );
        this.filterCategoryContainer.setTag(null);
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
            // 0x2 is the full-invalidation bit. 0x1 is set only when the object in slot 0 reports
            // a change to all its properties.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActionButtonItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ActionButtonItem ViewModel, int fieldId) {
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
                // Stores the item without registering an observer or requesting a rebind. Any
                // other variable id returns false.
                this.mViewModel = (ActionButtonItem) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
