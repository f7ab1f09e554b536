package d.a.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;
import app.resources2.ViewIds2;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.find.view.EmptyStateItem;

/**
 * Binds an EmptyStateItem to this layout. Only the dismiss listener on mboundView1 is bound;
 * header and both sections are only looked up. Bit 0x1 marks a view model change, and bit 0x2
 * marks a full rebind from invalidateAll.
 */
public class FreeShippingBindingImpl extends FreeShippingBinding {
    /*
     * Included Layouts
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /*
     * Sparse Array of children views that have IDs
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the private constructor: header 2, free
        // shipping section 3, gift section 4.
        sViewsWithIds.put(ViewIds2.header, 2);
        sViewsWithIds.put(ViewIds2.free_shipping_section, 3);
        sViewsWithIds.put(ViewIds2.gift_on_go_section, 4);
    }
    
    /*
     * Dirty Flag and owner layout (Base Fields)
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final WFTextView mboundView1;

    /*
     * Constructor
     */
    public FreeShippingBindingImpl(@Nullable final androidx.databinding.DataBindingComponent _data_binding_component, @NonNull final View _root) {
        // The count 5 covers slots 0 to 4.
        this(_data_binding_component, _root, mapBindings(_data_binding_component, _root, 5, sIncludes, sViewsWithIds));
    }

    private FreeShippingBindingImpl(final androidx.databinding.DataBindingComponent _data_binding_component, final View _root, final Object[] arr) {
        // The arguments follow the base constructor's order, not the slot order.
        super(_data_binding_component, _root, 1,
            (LinearLayout)arr[3],
            (LinearLayout)arr[4],
            (WFTextView)arr[2]
            ); 

        this.mboundView0 = (RelativeLayout)arr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFTextView)arr[1];
        this.mboundView1.setTag(null);

        // The root view keeps this binding under the R.id.dataBinding key.
        _root.setTag(R.id.dataBinding, this);

        // invalidateAll sets the full rebind bit, so the first executeBindings writes the listener.
        invalidateAll();
    }

    /*
     * Pending bindings check
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /*
     * Invalidate
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /*
     * Update
     */
    @Override
    protected boolean onFieldChange(final int _index, final Object _obj, final int _fieldId) {
        // Only index 0 is handled, and only ViewIds._all marks the view model dirty; other field
        // ids return false.
        switch (_index) {
            case (0):
                // the cast checks the type of the observed object
                final EmptyStateItem viewModel = (EmptyStateItem) _obj;
                if (_fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int _variableId, @Nullable final Object _obj) {
        // An unknown variable id returns false and changes nothing.
        if (ViewIds.viewModel == _variableId) {
            updateRegistration(0, (EmptyStateItem) _obj);
                this.mViewModel = (EmptyStateItem) _obj;
                // The flag is set before requestRebind, so any executeBindings after this point uses the new model.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(ViewIds.viewModel);
                requestRebind();
            return true;
        }
        return false;
    }

    /*
     * Execute Pending Bindings
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock keeps changes flagged during executeBindings for the next run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final EmptyStateItem mViewModel = this.mViewModel;
        // A new view model (0x1) or invalidateAll (0x2) triggers the rebind.
        final long dirtyFlags0 = dirtyFlags & 0x3L;
        View.OnClickListener local0mViewModelOnClickListener = null;

        // A null view model leaves the listener null, which removes any click listener from
        // mboundView1.
        if (dirtyFlags0 != 0) {
            if (mViewModel != null) {
                local0mViewModelOnClickListener = mViewModel.getOnClickListener();
            }
        }

        if (dirtyFlags0 != 0) {
            this.mboundView1.setOnClickListener(local0mViewModelOnClickListener);
        }
    }
}
