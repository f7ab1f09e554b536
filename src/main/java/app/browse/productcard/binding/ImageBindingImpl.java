/*
 * Pushes an image zone view model onto a card's image and its flag text, updating only what has
 * changed. Changes are kept as bits in mDirtyFlags: setVariable and onFieldChange set bits, and
 * executeBindings takes and clears them, reads only the getters whose bits are set and applies the
 * results. The view model and its two nested models hold registration slots 1, 0 and 2, so a
 * change in any of them comes back through onFieldChange with that slot number.
 */
package app.browse.productcard.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.modules.context.ImageZoneView.ImageZoneViewModel;

/**
 * Binds an {@link ImageZoneViewModel} to the product card image and its flag text.
 */
public class ImageBindingImpl extends ImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextComponent mboundView2;
    // flag mapping
    //   0x1L:  viewModel.imageViewModel
    //   0x2L:  viewModel
    //   0x4L:  viewModel.flagViewModel
    //   0x8L:  viewModel.flagVisibility
    //   0x10L: all bindings invalidated
    private long mDirtyFlags = -1;

    public ImageBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the layout from the root and returns three views by index: 0 the
        // FrameLayout root, 1 the image, 2 the flag text. The -1 that mDirtyFlags starts with is
        // replaced by 0x10 when the constructor calls invalidateAll, and 0x10 still matches every
        // mask.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ImageBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
                             Object[] imageBindings) {
        super(_bindingComponent, _root, 3, (ImageComponent) imageBindings[1]);
        // Clearing the tags removes the markers mapBindings used to find these views; the root is
        // then tagged with this binding so it can be looked up from the view.
        this.ivProductCardImage.setTag(null);
        this.mboundView0 = (FrameLayout) imageBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextComponent) imageBindings[2];
        this.mboundView2.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ImageZoneViewModel viewModel = (ImageZoneViewModel) variable;
            // Slot 1 watches the view model itself, so its property changes arrive in
            // onFieldChange as case 1.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x2 is in all three masks, so a new view model refreshes the image, the flag
                // visibility and the flag model.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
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
                // viewModel.imageViewModel
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (fieldId == BR.imageViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == BR.flagVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                } else if (fieldId == BR.flagViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.flagViewModel
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock before any view is touched, so a
            // change that arrives during this pass sets fresh bits and asks for another rebind.
            mDirtyFlags = 0;
        }
        ImageComponent.ImageViewModel viewModelImageViewModel = null;
        int viewModelFlagVisibility = 0;
        TextComponent.TextViewModel viewModelFlagViewModel = null;
        ImageZoneViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1f) != 0) {


            // 0x13 is 0x10, 0x2 and 0x1: a full invalidation, a new view model or a change inside
            // the image model. For example, a flagVisibility change gives flags 0x8, which fails
            // this test and the 0x16 test and passes only 0x1a.
            if ((dirtyFlags & 0x13) != 0) {

                // With a null view model each value keeps its default: null models, and visibility
                // 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.imageViewModel
                    viewModelImageViewModel = viewModel.getImageViewModel();
                }
                updateRegistration(0, viewModelImageViewModel);
            }
            if ((dirtyFlags & 0x1a) != 0) {

                if (viewModel != null) {
                    // read viewModel.flagVisibility
                    viewModelFlagVisibility = viewModel.getFlagVisibility();
                }
            }
            if ((dirtyFlags & 0x16) != 0) {

                if (viewModel != null) {
                    // read viewModel.flagViewModel
                    viewModelFlagViewModel = viewModel.getFlagViewModel();
                }
                updateRegistration(2, viewModelFlagViewModel);
            }
        }

        // Views are set only after every value is read, and each set is guarded by the same mask
        // as its read.
        if ((dirtyFlags & 0x13) != 0) {

            this.ivProductCardImage.setComponentViewModel(viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            this.mboundView2.setVisibility(viewModelFlagVisibility);
        }
        if ((dirtyFlags & 0x16) != 0) {

            this.mboundView2.setComponentViewModel(viewModelFlagViewModel);
        }
    }
}
