/*
 * Binding for a layout whose root is a single text view, typed for a count view model. It keeps
 * the same dirty-flag bookkeeping as the image help binding. Here executeBindings only clears the
 * flags and sets nothing on the view, and setVariable only stores the model.
 */
package app.giftcard.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brick3.CountViewModel;
import app.databinding6.DataJalvoRia;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class GiftcardHelpTextBindingImpl extends ViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final WFTextView mboundView0;

    public GiftcardHelpTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 is the size of the bindings array: it holds only the root text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GiftcardHelpTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; onFieldChange answers only for slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (WFTextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int bindingId, Object viewModel, int propertyId) {
        if (bindingId != 0) {
            return false;
        }
        CountViewModel countViewModel = (CountViewModel) viewModel;
        // Property ids other than the whole-object change are ignored, and the method returns
        // false for them.
        if (propertyId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int bindingId, Object variable) {
        if (DataJalvoRia.viewModel != bindingId) {
            return false;
        }
        // Replaces the inherited mViewModel without touching the flags, so hasPendingBindings does
        // not change here.
        this.mViewModel = (CountViewModel) variable;
        return true;
    }
}
