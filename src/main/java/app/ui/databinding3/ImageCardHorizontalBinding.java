package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.card.image.ImageCard;
import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import com.eldaza.component.common.imagecardhorizontal.ImageCardHorizontalComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a ViewModelBrick's component view model to an ImageCardHorizontalComponent inside a
 * FrameLayout. Dirty bits: 0x1 is the ImageCard, 0x2 the viewModel variable, 0x4 the component
 * view model, and 0x8 a rebind requested by invalidateAll.
 */
public class ImageCardHorizontalBinding
        extends ImageCardHorizontalBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1L sets every bit, so the first executeBindings pass applies all bindings even with no view model set.
     */
    private long mDirtyFlags = -1L;


    private final FrameLayout frameLayout;

    private final ImageCardHorizontalComponent imageCardHorizontal;


    public ImageCardHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots, matching indexes 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3);
        // bindings[0] is the root FrameLayout and bindings[1] the card, so the count must stay 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        this.imageCardHorizontal = (ImageCardHorizontalComponent) bindings[1];
        this.imageCardHorizontal.setTag(null);

        // Associate this binding with the root view
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the view model variable of this binding.
     *
     * @param variableId The id of the variable to set
     * @param viewModel  The viewModel, may be null
     * @return Whether the variable belongs to this binding
     */
    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        if (ViewIds.viewModel == variableId) {
            ViewModelBrick vm = (ViewModelBrick) viewModel;
            // Slot 1 must be the same slot that onFieldChange routes to viewModel().
            updateRegistration(1, vm);
            this.mViewModel = vm;

            synchronized (this) {
                // Only 0x2 is marked, but every bit falls under the 0xf mask in executeBindings, so the whole
                // card is recomputed.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // @formatter:off
        long dirtyFlags;
        boolean showShadow;
        ViewModelBrick viewModel;
        ImageCard imageCardViewModel = null;

        // Snapshot and clear under the lock, so a bit set by another thread after this point
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0L) {
            // obtain the component view model
            ComponentViewModel cvm = null;
            if (viewModel != null) {
                cvm = viewModel.getComponentViewModel();
            }

            updateRegistration(2, cvm);

            // The component view model must be an ImageCard or null; any other type throws
            // ClassCastException.
            imageCardViewModel = (ImageCard) cvm;
            updateRegistration(0, imageCardViewModel);

            // Calculate the result of the bound viewmodel using its field
            showShadow = imageCardViewModel != null && imageCardViewModel.getViewModelState().getShowShadow();
        } else {
            // rebinding isn't necessary
            showShadow =  false;
        }

        // Same mask as above, so these calls always get freshly computed values. A null view model
        // binds null with showShadow false.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Apply the component's binding adapters
            BindingAdaptersComponents.bindComponentViewModel(imageCardHorizontal, imageCardViewModel);
            BindingAdaptersComponents.applyCornerStyleIfTrue(imageCardHorizontal, showShadow);
            BindingAdaptersComponents.setClickHandler(imageCardHorizontal, imageCardViewModel);
        }
        // @formatter:on
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the slot index given to updateRegistration in setVariable and executeBindings. An unknown index reports
        // no change.
        switch (localFieldId) {
            case 0:
                return userEventHandler((ImageCard) object, fieldId);
            case 1:
                return viewModel((ViewModelBrick) object, fieldId);
            case 2:
                return viewModelComponentViewModel((ComponentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean userEventHandler(ImageCard object, int fieldId) {
        // Only a whole-object change (_all) marks the binding dirty. Individual property ids are
        // ignored.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean viewModel(ViewModelBrick object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean viewModelComponentViewModel(ComponentViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits collapse to 0x8, which the 0xf mask
            // still treats as a full rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
