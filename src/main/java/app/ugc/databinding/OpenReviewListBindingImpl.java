/*
 * Maps the review-list layout into its two views and binds nothing else. No field is observed, so
 * a rebind only clears the dirty bit.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds2;
import com.eldaza.jossandmain.R;

public class OpenReviewListBindingImpl extends OpenReviewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The RecyclerView is found by its id rather than a binding tag. This entry places it in slot
     * 1 of the mapBindings array, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds2.open_review_list, 1);
    }

    private long mDirtyFlags = -1L;

    @NonNull

    private final LinearLayout mboundView0;

    public OpenReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent ss, @NonNull View root) {
        this(ss, root, ViewDataBinding.mapBindings(ss, root, 2, sIncludes, sViewsWithIds));
    }

    private OpenReviewListBindingImpl(androidx.databinding.DataBindingComponent ss, View root, Object[] bindings) {
        // Passes zero local fields because no object is observed, which is why onFieldChange
        // returns false.
        super(ss, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
