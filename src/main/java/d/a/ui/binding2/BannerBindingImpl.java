/*
 * Binds a ContactBrick view model to a banner row: its display text goes into bannerText and its
 * onClick handler becomes the click listener of the root LinearLayout. The truck button is only
 * looked up. setVariable stores the model, registers it for change notifications and marks bit 0x1
 * dirty. onFieldChange marks the same bit when the model reports a whole-object change.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, and if
 * either bit is set it rewrites both the text and the listener from the current model.
 */
package d.a.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;
import app.resources2.ViewIds2;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import d.a.s.favorites.ContactBrick;

public class BannerBindingImpl extends BannerBinding {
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
        // Only truck is found by its view id, landing in slot 2 of the mapped array; slots 0 and 1
        // are filled by mapBindings without this table.
        sViewsWithIds.put(ViewIds2.truck, 2);
    }
    
    /*
     * Dirty Flag and owner layout (Base Fields)
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view of the layout; it receives the click listener, while the truck button gets none.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /*
     * Constructor
     */
    public BannerBindingImpl(@Nullable final DataBindingComponent _data_binding_component, @NonNull final View _root) {
        // mapBindings fills a three-slot array: 0 root, 1 bannerText, 2 truck.
        this(_data_binding_component, _root, mapBindings(_data_binding_component, _root, 3, sIncludes, sViewsWithIds));
    }

    private BannerBindingImpl(final DataBindingComponent _data_binding_component, final View _root, final Object[] arr) {
        // A local field count of 1 means only the view model is observed, at registration index 0.
        super(_data_binding_component, _root, 1,
            (WFTextView)arr[1],
            (AppCompatImageButton)arr[2]
            ); 

        this.bannerText.setTag(null);
        this.mboundView0 = (LinearLayout)arr[0];
        this.mboundView0.setTag(null);

        _root.setTag(R.id.dataBinding, this);

        // Overwrites the initial -1 flags with 2, the full rebind bit, and requests the first
        // bind.
        invalidateAll();
    }

    /*
     * Pending bindings check
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setVariable, whole-object change or invalidateAll.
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
    public boolean onFieldChange(final int _index, final Object _obj, final int _fieldId) {
        switch (_index) {
            case (0):
                // the cast checks the type of the observed object
                final ContactBrick viewModel = (ContactBrick) _obj;
                // Only the whole-object notification marks the view dirty; any other field id
                // returns false and leaves the views as they are.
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
        if (ViewIds.viewModel == _variableId) {
            // Registering at index 0 starts tracking the new model in place of the old one. A
            // model of another type throws from the cast, and a null model is accepted and later
            // clears the text and listener.
            updateRegistration(0, (ContactBrick) _obj);
                this.mViewModel = (ContactBrick) _obj;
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
        // Reading and clearing under one lock keeps changes that are flagged during the run for
        // the next executeBindings.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final ContactBrick mViewModel = this.mViewModel;
        // Bit 0x1 (new model or whole-object change) or bit 0x2 (invalidateAll) rebinds both the
        // text and the listener.
        final long dirtyFlags0 = dirtyFlags & 0x3L;
        CharSequence local0mViewModelgetDisplayText = null;
        View.OnClickListener local0mViewModelClick = null;

        if (dirtyFlags0 != 0) {
            if (mViewModel != null) {
                local0mViewModelgetDisplayText = mViewModel.getDisplayText();
            }
            if (mViewModel != null) {
                // The lambda captures this local snapshot, so clicks reach the model that was
                // bound in this run. Each rebind installs a new listener.
                local0mViewModelClick = view -> mViewModel.onClick(view);
            }
        }

        if (dirtyFlags0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, local0mViewModelgetDisplayText);
            // With a null model, null text and a null listener are applied, which clears the text
            // and the click handling on the root.
            this.mboundView0.setOnClickListener(local0mViewModelClick);
        }
    }
}
