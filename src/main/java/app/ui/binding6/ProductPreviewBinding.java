/*
 * Binds a DividerModel to the product preview layout, where the only data-driven view is the
 * divider; the overlay, containers and image are merely exposed through the base class.
 * setVariable and the observed-field callbacks set bits in mDirtyFlags and schedule a rebind.
 * executeBindings clears the bits, fetches the divider model from the DividerModel and hands it to
 * the DividerComponent. Field 0 watches the divider model and field 1 watches the DividerModel
 * itself.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.res.ViewIds;
import app.resources2.ViewIds2;
import browse.results.ui.DividerModel;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.jossandmain.R;

public class ProductPreviewBinding extends ProductPreviewBaseBinding {

    // views for binding
    private final RelativeLayout mboundView0;
    private final DividerComponent mboundView1;
    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-mapped views slots 2 to 5; the RelativeLayout root (slot 0) and the divider
     * (slot 1) are not in the map.
     */
    private final static SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.overlay, 2);
        sViewsWithIds.put(ViewIds2.image_container, 3);
        sViewsWithIds.put(ViewIds2.preview_image, 4);
        sViewsWithIds.put(ViewIds2.action_container, 5);
    }
    /**
     * Bits: 0x1 means the divider changed, 0x2 the view model was set or changed, and 0x4 a full
     * rebind from invalidateAll. The starting value of -1 keeps the binding pending until the
     * first bind.
     */
    private long mDirtyFlags = -1L;
    // End of properties.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if a flag has been set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, final Object value) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            // Watching the model as field 1 makes its whole-object notifications reach
            // onChangeViewModel.
            updateRegistration(1, (DividerModel) value);
            this.mViewModel = (DividerModel) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((DividerComponent.DividerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((DividerModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeDivider(DividerComponent.DividerViewModel divider, int fieldId) {
        // Property-level notifications are ignored; only a change of the whole object marks the
        // divider dirty.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DividerModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ProductPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class arguments are reordered from slot order: the action container is slot 5,
        // the image container slot 3, the overlay slot 2 and the preview image slot 4.
        super(bindingComponent, root, 2, (LinearLayout) bindings[5], (LinearLayout) bindings[3], (View) bindings[2], (ImageView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DividerComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DividerComponent.DividerViewModel divider = null;
        DividerModel viewModel = mViewModel;

        // All bits share the mask 0x7, so any change re-reads the divider. For example,
        // invalidateAll leaves 0x4, and 0x4 & 0x7 = 4 passes. A null model binds a null divider.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                divider = viewModel.getDivider();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the field-0 listener to the new divider so its later changes call
            // onChangeDivider.
            updateRegistration(0, divider);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, divider);
        }
    }
}
