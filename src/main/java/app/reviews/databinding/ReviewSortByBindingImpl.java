/*
 * Binding for the sort-by layout that only locates the linear layout root, divider and sort
 * RecyclerView and passes them to the base class. It has no variables or expressions, so rebinding
 * just resets the single dirty bit.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds2;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.jossandmain.R;

public class ReviewSortByBindingImpl extends ReviewSortByBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root; the divider and RecyclerView take slots 1 and 2, matching the casts
        // in the private constructor.
        sViewsWithIds.put(ViewIds2.review_sort_by_divider, 1);
        sViewsWithIds.put(ViewIds2.review_sort_by_recyclerview, 2);
    }

    public ReviewSortByBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, divider and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewSortByBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed.
        super(bindingComponent, root, 0, (DividerComponent) bindings[1], (RecyclerView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // The binding is stored on the root under R.id.dataBinding so it can be recovered from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit; hasPendingBindings just tests it against zero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
