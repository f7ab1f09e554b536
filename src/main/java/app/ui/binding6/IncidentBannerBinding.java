/*
 * Binds an IncidentBannerModel to a layout holding a single IncidentBannerComponent inside a
 * LinearLayout root. setVariable stores the model and watches it as field 1. executeBindings then
 * reads the PlainBanner from the model, watches that as field 0 and passes it to the component.
 * Unlike the sibling bindings, a notification for the model's incidentBannerComponentViewModel
 * property also triggers a rebind, so swapping the banner inside the model updates the view.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.banner.PlainBanner;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.res.ViewIds;
import browse.results.ui.IncidentBannerModel;
import com.eldaza.component.common.banner.IncidentBannerComponent;
import com.eldaza.jossandmain.R;

public class IncidentBannerBinding extends ContentBinding {

    // views for binding
    private final LinearLayout mboundView0;
    /**
     * Slot 1 of the mapped views, and the only view here that receives data.
     */
    private final IncidentBannerComponent mboundView1;
    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with just the
     * full-rebind bit.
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
            updateRegistration(1, (IncidentBannerModel) value);
            // Written into the inherited mViewModel field, which executeBindings reads.
            this.mViewModel = (IncidentBannerModel) value;
            synchronized (this) {
                // Bit 0x2 marks a new view model; 0x1 is a banner change and 0x4 the full rebind
                // set by invalidateAll.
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
                return onChangeIncidentBannerViewModel((PlainBanner) object, fieldId);
            case 1 :
                return onChangeViewModel((IncidentBannerModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncidentBannerViewModel(PlainBanner incidentBannerViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(IncidentBannerModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ViewIds.incidentBannerComponentViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public IncidentBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Two slots, the root and the banner, both found without an id map because sViewsWithIds
        // is null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IncidentBannerComponent) bindings[1];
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
        PlainBanner incidentBannerComponentViewModel = null;
        IncidentBannerModel viewModel = mViewModel;

        // With flags 0x1 (banner changed), 0x1 & 0x7 = 1, so the banner is fetched again. A null
        // model yields a null banner, which is still passed to the component.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                incidentBannerComponentViewModel = viewModel.getIncidentBannerComponentViewModel();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-points the field-0 listener at the current banner, or drops it when there is
            // none.
            updateRegistration(0, incidentBannerComponentViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, incidentBannerComponentViewModel);
        }
    }
}
