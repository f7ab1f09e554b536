/*
 * Binds a category row layout that has no data variables. It maps the container, image and name
 * views once and has nothing to update on a rebind. Its dirty flag only records whether a rebind
 * is pending, and running the bindings clears it.
 */
package app.category.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.dalbebex.CategoryResourceIds;

public class CategoryNameBinding extends CategoryBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the array built by mapBindings. The root container
     * takes slot 0 and is not listed in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(CategoryResourceIds.img_category, 1);
        sViewsWithIds.put(CategoryResourceIds.txt_category_name, 2);
    }

    private long mDirtyFlags = -1L;


    public CategoryNameBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CategoryNameBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        // Slots 0 to 2 are cast to the container, image and name views, in the order the table
        // above sets.
        super(dataBindingComponent, view, 0, (LinearLayout) objectArr[0], (ImageComponent) objectArr[1], (WFTextView) objectArr[2]);
        categoryContainer.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and executeBindings sets it back to zero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
