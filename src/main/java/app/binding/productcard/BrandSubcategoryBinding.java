/*
 * Binds a SubcategoryNavigatorViewModel to a LinearLayout that holds a header text, a subheader
 * text and a RecyclerView. The constructor locates the views through mapBindings, clears the
 * root's tag and marks everything dirty. setVariable stores the view model, and onFieldChange
 * raises flag 0x1 when the model reports a whole-object change. executeBindings clears the flags
 * without writing to any view, so hasPendingBindings reads false until the next change.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.brand.LayoutIds;
import app.brivetec.cards.SubcategoryNavigatorViewModel;

public class BrandSubcategoryBinding extends BrandSubcategoryBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 3 go to
        // the base constructor as the header, subheader and recycler, and slot 0 is the
        // LinearLayout kept here, which is why four slots are requested.
        sViewsWithIds.put(LayoutIds.brand_header, 1);
        sViewsWithIds.put(LayoutIds.brand_subheader, 2);
        sViewsWithIds.put(LayoutIds.brand_subcategory_navigator_recycler, 3);
    }
    // views
    private final LinearLayout cardView;

    // flag mapping
    private long mDirtyFlags = -1L;

    public BrandSubcategoryBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BrandSubcategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextComponent) bindings[1], (RecyclerView) bindings[3], (TextComponent) bindings[2]);
        this.cardView = (LinearLayout) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is where
        // ViewDataBinding looks a binding up from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any narrower pending bits with the single bit that stands for
            // a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only the field is assigned here. No observable registration, dirty flag or rebind
            // request follows, so setting a new model does not by itself schedule executeBindings.
            this.mViewModel = (SubcategoryNavigatorViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SubcategoryNavigatorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SubcategoryNavigatorViewModel viewModel, int fieldId) {
        // Only a whole-object notification marks the binding dirty. A change to a single property
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
