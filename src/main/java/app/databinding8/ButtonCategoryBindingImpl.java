/*
 * Binds one checklist category row: the category name text, an expand or collapse icon on the
 * button, and one click listener shared by the button and the whole row. Changes arrive as bits in
 * mDirtyFlags, set by setVariable, by onChangeViewModel when the observed item reports a field
 * change, and by invalidateAll, and each of these then asks for a rebind. executeBindings takes
 * and clears those bits under the lock and updates only the views whose mask they hit. The bits
 * are 0x01 for a replaced view model or all fields changed, 0x02 for the click listener, 0x04 for
 * the category name and 0x08 for a full refresh.
 */
package app.databinding8;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.menu.DrawableIds;
import ui.components.ids.ViewIds;
import d.a.s.y.registry.checklist.items.ChecklistCategoryItem;
import d.a.s.y.checklist.viewholders.CategoryViewModel;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public class ButtonCategoryBindingImpl extends CategoryRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 3 of the mapped bindings array is the delimiter, found by its id; slots 0 to 2 are the
     * root, the name text and the button, as the private constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.delimiter, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x08, which
     * still lies in every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public ButtonCategoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private ButtonCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[2]
            , (WFTextView) bindings[1]
            , (View) bindings[3]
        );
        this.button.setTag(null);
        this.categoryName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under the dataBinding id, after the mapped views'
        // own tags were cleared above.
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
        int expandIconRes = 0;
        CategoryViewModel viewModel = this.mViewModel;
        View.OnClickListener viewModelOnCategoryClicked = null;
        String viewModelDataModelCategoryName;
        // Mask 0x0f is the union of the three view masks below, so the view model is read only
        // when at least one view will be updated.
        if ((dirtyFlags & 0x0fL) != 0) {
            if ((dirtyFlags & 0x09L) != 0 && viewModel != null) {
                // expanded categories show the decrease icon
                expandIconRes = viewModel.getDataModel().isExpanded() ? DrawableIds.homebase_ic_decrease_2000
                        : DrawableIds.registry_checklist_increase;
            }
            // read viewModel.dataModel.categoryName
            viewModelDataModelCategoryName = (dirtyFlags & 0x0dL) != 0 && viewModel != null
                    ? viewModel.getDataModel().getCategoryName() : null;
            // A null view model leaves the listener null, so the setters below remove any earlier
            // listener from both the button and the row.
            if ((dirtyFlags & 0x0bL) != 0 && viewModel != null) {
                viewModelOnCategoryClicked = clickedView -> CategoryViewModel.onCategoryClicked(viewModel, clickedView);
            }
        } else {
            viewModelDataModelCategoryName = null;
        }
        // Example: a categoryName field change sets only 0x04, which misses 0x0b and 0x09, so the
        // listeners and the icon are left alone and only the text is set again.
        if ((dirtyFlags & 0x0bL) != 0) {
            this.button.setOnClickListener(viewModelOnCategoryClicked);
            this.rootLayout.setOnClickListener(viewModelOnCategoryClicked);
        }

        // Without a view model, the resource id stays 0 and the icon is cleared.
        if ((dirtyFlags & 0x09L) != 0) {
            AppCompatImageButton button = this.button;
            Intrinsics.e(button, "button");
            Context context = button.getContext();
            button.setImageDrawable(expandIconRes != 0
                    ? androidx.core.content.ContextCompat.getDrawable(context, expandIconRes) : null);
        }
        if ((dirtyFlags & 0x0dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, viewModelDataModelCategoryName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x08 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other bits; 0x08 alone is enough because it lies
            // in every mask.
            mDirtyFlags = 0x08L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered in setVariable, so its property changes are
                // routed here.
                return onChangeViewModel((ChecklistCategoryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChecklistCategoryItem ViewModel, int fieldId) {
        // _all sets the same bit as a new view model, so the icon, the name and the listeners all
        // refresh.
        if (fieldId == app.menu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x01L;
            }
            return true;
        }
        else if (fieldId == app.menu.BR.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
            }
            return true;
        }
        else if (fieldId == app.menu.BR.categoryName) {
            synchronized(this) {
                    mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.menu.BR.viewModel == variableId) {
            ChecklistCategoryItem viewModel = (ChecklistCategoryItem) variable;
            // Registers the new item as local field 0, so its later property changes reach
            // onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x01L;
            }
            // Tells observers of this binding that the viewModel variable changed, then schedules
            // executeBindings; any other variable id returns false and changes nothing.
            notifyPropertyChanged(app.menu.BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
