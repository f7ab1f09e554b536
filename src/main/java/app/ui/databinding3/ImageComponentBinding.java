/*
 * Binds a brick view model to a FrameLayout container holding an ImageComponent. Three slots are
 * observed: the brick, its component view model, and that same object cast to an image view model,
 * whose showShadow property has its own dirty bit. onFieldChange and setVariable only set bits and
 * request a rebind. executeBindings clears the bits under the lock and, depending on which were
 * set, applies container size, padding and background, binds the component model, sets the click
 * handler and applies the corner style from showShadow.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory;
import app.ui.ids3.ViewIds;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

public class ImageComponentBinding extends ComponentBindingBaseAlt {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bits: 1 view model, 2 component view model, 4 image view model, 8 showShadow, 16 invalidate all.
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    private final ImageComponent mboundView1;

    public ImageComponentBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 brick, 1 component view model, 2 image view model.
        super(bindingComponent, root, 3);
        // The 2 here counts mapped views, not slots; bindings[0] is the container and bindings[1]
        // the image.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is included in every mask in executeBindings, so a full rebind applies all
            // values.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ImageComponent.ImageViewModel imageViewModel;
        ComponentViewModel componentViewModel;
        BrickFactory.ViewModelBrick viewModelBrick;
        // Slot ids follow the updateRegistration calls; an unknown slot returns false and requests
        // no rebind.
        switch(localFieldId) {
            case 0: {
                viewModelBrick = (BrickFactory.ViewModelBrick) object;
                if(fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                componentViewModel = (ComponentViewModel)object;
                if(fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                imageViewModel = (ImageComponent.ImageViewModel) object;
                // The image model is watched both for whole-object changes (bit 4) and for
                // showShadow alone (bit 8). Flags of just 8 pass only mask 31, so they re-apply
                // the corner style and leave size, padding and click handler as they were.
                if(fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                if(fieldId == ViewIds.showShadow) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if(ViewIds.viewModel == variableId) {
            BrickFactory.ViewModelBrick viewModel = (BrickFactory.ViewModelBrick)object;
            // Moves the slot 0 listener to the new brick; a null brick detaches it.
            this.updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(variableId);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrickFactory.ViewModelBrick viewModel = this.mViewModel;
        int height = 0;
        TextColor color = null;
        ImageComponent.ImageViewModel imageViewModel = null;
        ComponentViewModel commonAttrs = null;
        int width = 0;
        Padding padding = null;
        boolean showShadow = false;
        // Mask 31 covers every bit, so the models are re-read and re-registered on any pending
        // change.
        if((dirtyFlags & 31L) != 0L) {
            if(viewModel != null) {
                commonAttrs = viewModel.getComponentViewModel();
            }
            this.updateRegistration(1, commonAttrs);
            // Mask 19 (bits 1, 2 and 16) reads the common attributes only for brick or
            // component-model changes or a full rebind; flags of just 4 skip this, and the
            // container keeps its previous size.
            if((dirtyFlags & 19L) != 0L) {
                UIComponentCommonAttrs uiComponentCommonAttrs = commonAttrs == null ? null : commonAttrs.getCommonAttrs();
                if(uiComponentCommonAttrs != null) {
                    height = uiComponentCommonAttrs.getContainerHeight();
                    width = uiComponentCommonAttrs.getContainerWidth();
                    padding = uiComponentCommonAttrs.getPadding();
                    color = uiComponentCommonAttrs.getBackgroundColor();
                }
            }
            // The component view model doubles as the image view model.
            if(commonAttrs != null) {
                // The component view model must be an ImageViewModel or null, or this cast throws
                // ClassCastException.
                imageViewModel = (ImageComponent.ImageViewModel) commonAttrs;
            }
            // Slot 2 observes the same object as slot 1 under its image type, so showShadow
            // notifications reach case 2.
            this.updateRegistration(2, imageViewModel);
            if(imageViewModel != null) {
                showShadow = imageViewModel.getShowShadow();
            }
        }
        if((dirtyFlags & 19L) != 0L) {
            BindingAdaptersComponents.setHeight(this.mboundView0, height);
            BindingAdaptersComponents.setWidth(this.mboundView0, width);
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, color);
            BindingAdaptersComponents.setPaddings(this.mboundView0, padding);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, commonAttrs);
        }
        // Mask 23 adds bit 4, so a whole-object change of the image model refreshes the click
        // handler but not the container.
        if((dirtyFlags & 23L) != 0L) {
            BindingAdaptersComponents.setClickHandler(this.mboundView1, imageViewModel);
        }
        if((dirtyFlags & 31L) != 0L) {
            // Without an image model, false is passed, so the corner style gets a definite value
            // on each pass that reaches here.
            BindingAdaptersComponents.applyCornerStyleIfTrue(this.mboundView1, showShadow);
        }
    }
}
