/*
 * Binds a ResultItem view model to a product card: date and name text, an image id for
 * productImage, and a click listener on the root RelativeLayout. setVariable stores and registers
 * the model and sets dirty bit 0x1. onFieldChange sets the same bit on a whole-object change, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it reads all four values from the current model and writes them to the views
 * together, so every change refreshes the whole card.
 */
package d.a.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.ui.ids2.ViewIds;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.find.view.ResultItem;

public class ProductCardBindingImpl extends ProductCardBinding {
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

    /**
     * Root view; it is the target of the card's click listener.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /*
     * Constructor
     */
    public ProductCardBindingImpl(@Nullable final DataBindingComponent _data_binding_component, @NonNull final View _root) {
        // Four slots: 0 root, 1 productImage, 2 name, 3 date. sViewsWithIds is null, so no view is
        // located through an id table.
        this(_data_binding_component, _root, mapBindings(_data_binding_component, _root, 4, sIncludes, sViewsWithIds));
    }

    private ProductCardBindingImpl(final DataBindingComponent _data_binding_component, final View _root, final Object[] arr) {
        // The base constructor expects date, name, productImage, taken from slots 3, 2, 1. date
        // and name are both WFTextView, so swapped indices would still cast and would silently
        // bind the wrong text to each view.
        super(_data_binding_component, _root, 1,
            (WFTextView)arr[3],
            (WFTextView)arr[2],
            (WFSimpleDraweeView)arr[1]
            ); 

        this.date.setTag(null);
        this.mboundView0 = (RelativeLayout)arr[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.productImage.setTag(null);

        _root.setTag(R.id.dataBinding, this);

        // Replaces the initial -1 flags with the full rebind bit 2 and requests the first bind, so
        // every view is written once.
        invalidateAll();
    }

    /*
     * Pending bindings check
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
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
                final ResultItem viewModel = (ResultItem) _obj;
                // Only the whole-object notification marks the card dirty; other field ids return
                // false without a refresh.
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
            // Registering at index 0 starts observing the new model in place of the previous one.
            // A null model is accepted and clears all four views on the next bind, and a model of
            // another type throws from the cast.
            updateRegistration(0, (ResultItem) _obj);
                this.mViewModel = (ResultItem) _obj;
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
        // Taking and zeroing the flags in one locked step keeps bits set during the run for the
        // next executeBindings.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final ResultItem mViewModel = this.mViewModel;
        // 0x1 (new model or whole-object change) and 0x2 (invalidateAll) share one path, so no
        // single view can be refreshed alone.
        final long dirtyFlags0 = dirtyFlags & 0x3L;
        String local0mViewModelDate = null;
        String local0mViewModelName = null;
        View.OnClickListener local0mViewModelOnClickListener = null;
        String local0mViewModelImageId = null;

        if (dirtyFlags0 != 0) {
            if (mViewModel != null) {
                // All four getters run once per rebind. With a null model, every local stays null.
                local0mViewModelImageId = mViewModel.getImageIreId();
            }
            if (mViewModel != null) {
                local0mViewModelDate = mViewModel.getDate();
            }
            if (mViewModel != null) {
                local0mViewModelName = mViewModel.getName();
            }
            if (mViewModel != null) {
                local0mViewModelOnClickListener = mViewModel.getOnClickListener();
            }
        }

        if (dirtyFlags0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, local0mViewModelDate);
            this.mboundView0.setOnClickListener(local0mViewModelOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, local0mViewModelName);
            // The image id string is passed through unchanged, including null when no model is
            // set.
            WFSimpleDraweeViewBindings.setIreId(this.productImage, local0mViewModelImageId);
        }
    }
}
