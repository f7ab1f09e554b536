package d.a.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.find.view.HeaderItem;

/**
 * Binds a HeaderItem: the count text goes into mboundView1 and the click listener onto
 * mboundView2. No child has an id, so sViewsWithIds is null and every view is taken by slot.
 */
public class ActionTextBindingImpl extends ActionTextBinding {
    /*
     * Included Layouts
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /*
     * Sparse Array of children views that have IDs
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    
    /*
     * Dirty Flag and owner layout (Base Fields)
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final WFTextView mboundView1;

    @NonNull
    private final WFTextView mboundView2;

    /*
     * Constructor
     */
    public ActionTextBindingImpl(@Nullable final androidx.databinding.DataBindingComponent _data_binding_component, @NonNull final View _root) {
        // The count 3 matches slots 0 to 2, which are read below.
        this(_data_binding_component, _root, mapBindings(_data_binding_component, _root, 3, sIncludes, sViewsWithIds));
    }

    private ActionTextBindingImpl(final androidx.databinding.DataBindingComponent _data_binding_component, final View _root, final Object[] arr) {
        super(_data_binding_component, _root, 1
            ); 

        this.mboundView0 = (LinearLayout)arr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFTextView)arr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (WFTextView)arr[2];
        this.mboundView2.setTag(null);

        // The root view keeps this binding under the R.id.dataBinding key.
        _root.setTag(R.id.dataBinding, this);

        // invalidateAll sets the full rebind bit, so the first executeBindings writes both views.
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
                final HeaderItem viewModel = (HeaderItem) _obj;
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
            updateRegistration(0, (HeaderItem) _obj);
                this.mViewModel = (HeaderItem) _obj;
                // The flag is set before requestRebind, so any executeBindings after this point sees the new model.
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
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock keeps changes flagged during executeBindings for the next run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final HeaderItem mViewModel = this.mViewModel;
        // A new view model (0x1) or invalidateAll (0x2) rebinds both views.
        final long dirtyFlags0 = dirtyFlags & 0x3L;
        String local0mViewModelCountText = null;
        View.OnClickListener local0mViewModelOnClickListener = null;

        // With a null view model, W gets null and mboundView2 loses its listener.
        if (dirtyFlags0 != 0) {
            if (mViewModel != null) {
                local0mViewModelCountText = mViewModel.getCountText();
            }
            if (mViewModel != null) {
                local0mViewModelOnClickListener = mViewModel.getOnClickListener();
            }
        }

        if (dirtyFlags0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, local0mViewModelCountText);
            this.mboundView2.setOnClickListener(local0mViewModelOnClickListener);
        }
    }
}
