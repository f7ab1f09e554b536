/*
 * Binds one ImageComponent root to the image view model taken from a PromoBannerSection. Bits are
 * 1 for that image model, 2 for the section and 4 for a full refresh. setVariable and
 * onFieldChange only set bits and request a rebind. executeBindings takes and clears them under
 * the lock, re-reads and re-registers the image model, and applies both the click handler and the
 * model whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources.ids.ViewAttributeIds;
import app.productcard.zones.PromoBannerSection;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.DataBindingComponent;

public class ImageBinding extends ImageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageComponent mboundView0;
    private long mDirtyFlags;

    public ImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The super constructor needs no views here, so it runs before mapBindings; 2 is the local
        // field count, 0 for the image model and 1 for the section.
        super(bindingComponent, view, 2);
        // Overwritten by invalidateAll at the end, which leaves only bit 4.
        mDirtyFlags = -1L;
        Object[] objects = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageComponent) objects[0];
        this.mboundView0.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModel = ViewAttributeIds.viewModel;
        boolean viewId;
        PromoBannerSection promoBannerSection;
        if (viewModel == variableId) {
            promoBannerSection = (PromoBannerSection) variable;
            // The section is observed as local field 1, so its _all changes come back as bit 2.
            updateRegistration(1, promoBannerSection);
            this.mViewModel = promoBannerSection;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(variableId);
            requestRebind();
            viewId = true;
        } else {
            viewId = false;
        }
        return viewId;
    }

    @Override
    public boolean onFieldChange(int viewId, Object object, int fieldId) {
        ImageComponent.ImageViewModel promoBannerImageViewModel;
        boolean dirtyFlags = false;
        switch (viewId) {
            case 0:
                promoBannerImageViewModel = (ImageComponent.ImageViewModel) object;
                // Only _all is handled; other field ids leave the flags unchanged and return
                // false.
                if (fieldId == ViewAttributeIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    dirtyFlags = true;
                }
                break;
            case 1:
                PromoBannerSection promoBannerSection = (PromoBannerSection) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    dirtyFlags = true;
                }
                break;
            default:
                dirtyFlags = false;
                break;
        }
        return dirtyFlags;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageComponent.ImageViewModel viewModel = null;
        PromoBannerSection promoBannerSection = mViewModel;
        // Mask 7 holds every bit, so any change, new section or full refresh re-reads the image
        // model; with no section it stays null and field 0 is unregistered.
        if ((dirtyFlags & 7L) != 0) {
            if (promoBannerSection != null) {
                viewModel = promoBannerSection.getPromoBannerImageViewModel();
            }
            updateRegistration(0, viewModel);
        }
        // Same mask as above, so the click handler and the model are applied with whatever was
        // just read, null included.
        if ((dirtyFlags & 7L) != 0) {
            BindingAdaptersComponents.setClickHandler(mboundView0, viewModel);
            BindingAdaptersComponents.bindComponentViewModel(mboundView0, viewModel);
        }
    }
}
