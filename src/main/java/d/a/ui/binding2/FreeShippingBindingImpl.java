package d.a.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;
import app.ui.ids2.ViewIds2;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.find.view.EmptyStateItem;

/**
 * Binds an EmptyStateItem to this layout. Only the dismiss listener on mboundView1 is bound;
 * header and both sections are only looked up. Bit 0x1 marks a view model change, and bit 0x2
 * marks a full rebind from N1.
 */
public class FreeShippingBindingImpl extends FreeShippingBinding {
    /*
     * Included Layouts
     */
    @Nullable
    private static final ViewDataBinding.h sIncludes = null;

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
        this(_data_binding_component, _root, Q1(_data_binding_component, _root, 5, sIncludes, sViewsWithIds));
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

        // N1 sets the full rebind bit, so the first B1 writes the listener.
        N1();
    }

    /*
     * Pending bindings check
     */
    @Override
    public boolean L1() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /*
     * Invalidate
     */
    @Override
    public void N1() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        U1();
    }

    /*
     * Update
     */
    @Override
    public boolean R1(final int _index, final Object _obj, final int _fieldId) {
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
    public boolean Y1(final int _variableId, @Nullable final Object _obj) {
        // An unknown variable id returns false and changes nothing.
        if (ViewIds.viewModel == _variableId) {
            b2(0, (EmptyStateItem) _obj);
                this.mViewModel = (EmptyStateItem) _obj;
                // The flag is set before U1, so any B1 after this point uses the new model.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                r1(ViewIds.viewModel);
                U1();
            return true;
        }
        return false;
    }

    /*
     * Execute Pending Bindings
     */
    @Override
    public void B1() {
        long dirtyFlags;
        // Reading and clearing under one lock keeps changes flagged during B1 for the next run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final EmptyStateItem mViewModel = this.mViewModel;
        // A new view model (0x1) or N1 (0x2) triggers the rebind.
        final long dirtyFlags0 = dirtyFlags & 0x3L;
        View.OnClickListener local0mViewModelOnClickListener = null;

        // A null view model leaves the listener null, which removes any click listener from
        // mboundView1.
        if (dirtyFlags0 != 0) {
            if (mViewModel != null) {
                local0mViewModelOnClickListener = mViewModel.getDismissClickListener();
            }
        }

        if (dirtyFlags0 != 0) {
            this.mboundView1.setOnClickListener(local0mViewModelOnClickListener);
        }
    }
}
