/*
 * Shows or hides a progress bar according to the loading state of a PromoBannerViewModel's data
 * model. setVariable, onFieldChange and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits, works out the visibility, and sets it on the
 * ProgressBar inside the root FrameLayout. The data model is cast to LoadingDataModel, so a model
 * holding another type fails at that cast.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.databinding7.DataJalvoRia;
import d.a.j3.phone.model.LoadingDataModel;
import app.promo.viewmodel.PromoBannerViewModel;

public class LoadingBindingImpl extends LoadingBinding {
    public LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps two views from the root, the FrameLayout at index 0 and the ProgressBar at index 1,
        // and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pending bits: 1 is a new model or whole-object change, 2 the visiblity property and 4 a full
     * refresh from invalidateAll.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView1;

    private static final SparseIntArray sViewsWithIds = null;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromoBannerViewModel notifications = this.mViewModel;
        // Starts as 0 (View.VISIBLE) and becomes 8 (View.GONE) only when bits are pending, a model
        // is set and its data model is not loading. With no model, the bar stays visible.
        int visiblity = 0;
        long dirtyFlagsTemp = dirtyFlags & 7;
        // Example: bit 2 set, model present, isLoading false gives a hidden bar; the same with
        // isLoading true leaves it visible.
        if (!(dirtyFlagsTemp == 0 || notifications == null || ((LoadingDataModel) notifications.getDataModel()).isLoading())) {
            visiblity = 8;
        }
        if (dirtyFlagsTemp != 0) {
            this.mboundView1.setVisibility(visiblity);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        if (localFieldId != 0) {
            return false;
        }
        // Only whole-object and visiblity ids set bits. Both lead to the same recomputation, since
        // every bit falls in mask 7.
        switch (fieldId == DataJalvoRia._all ? (char) 0 : fieldId == DataJalvoRia.visiblity ? (char) 1 : 65535) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataJalvoRia.viewModel != variableId) {
            return false;
        }
        PromoBannerViewModel visibilityViewModel = (PromoBannerViewModel) variable;
        // Observes the new model as field 0 so its property changes reach onFieldChange.
        updateRegistration(0, visibilityViewModel);
        this.mViewModel = visibilityViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DataJalvoRia.viewModel);
        requestRebind();
        return true;
    }
}
