/*
 * Binds a logo image component, placed inside a root LinearLayout, to the image view model of an
 * ImageHeroViewModel. setVariable and the per-field change callbacks record changes as bits in a
 * dirty-flag mask, and executeBindings applies them later in one pass that reads and clears the
 * mask. The hero model is observed as local field 1 and its image view model as local field 0.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

import app.brand.ViewIds;
import app.brivetec.cards.ImageHeroViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

@SuppressWarnings("unchecked")
public class LogoWithFrameBinding extends LogoImageBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means the image view model changed, 0x2 means the hero model was set or changed,
     * and 0x4 means a full rebind; invalidateAll in the constructor resets the mask to 0x4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public LogoWithFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds two bound views: slot 0 is the root LinearLayout and slot 1 is the
        // logo image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LogoWithFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 2,
                (ImageComponent) objects[1]);
        this.logoImage.setTag(null);
        this.mboundView0 = (LinearLayout) objects[0];
        // Both bound views have their tags cleared once found, and the root is tagged with this
        // binding so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            ImageHeroViewModel viewModel = (ImageHeroViewModel) variable;
            // Local field 1 is the slot that onFieldChange maps to onChangeViewModel.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * @param localFieldId The localFieldId.
     * @param object       The object.
     * @param fieldId      The fieldId.
     * @return True if the field has changed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((ImageHeroViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * @param imageViewModel Image viewmodel.
     * @param fieldId        Field to change.
     * @return True if field changed.
     */
    private boolean onChangeImageViewModel(
            ImageComponent.ImageViewModel imageViewModel,
            int fieldId) {
        // Only a whole-object notification marks the image dirty; a notification for a single
        // property returns false and leaves the mask unchanged.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * @param viewModel Image hero viewmodel.
     * @param fieldId   Field to change.
     * @return True if field changed.
     */
    private boolean onChangeViewModel(
            ImageHeroViewModel viewModel,
            int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ImageComponent.ImageViewModel imageViewModel = null;
        ImageHeroViewModel viewModel = this.mViewModel;

        // Mask 0x7 covers all three bits, so whichever is set, the image model is fetched again
        // from the hero model (null if the hero model is null) and re-registered as field 0,
        // replacing the previous registration.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                imageViewModel = viewModel.getImageViewModel();
            }
            updateRegistration(0, imageViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.logoImage, imageViewModel);
        }
    }
}
