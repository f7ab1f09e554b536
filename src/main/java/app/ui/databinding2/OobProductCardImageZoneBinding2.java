/*
 * Binds an ImageZoneViewModel to a product card image zone made of an image component and a text
 * label in a FrameLayout. Besides the top-level model, it observes the model's nested image and
 * label view models, re-registering them each time executeBindings rereads them, so changes inside
 * them also trigger rebinds. Dirty bits: 0x1 image model, 0x2 label model, 0x4 top-level model,
 * 0x8 label visibility, 0x10 label color, 0x20 full invalidation. Each view write uses the same
 * mask as the read that produced its value.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.animation.fade.LoadingView2;
import app.design.token.TextColor;
import app.productcard.imagezone.ImageZoneView;
import app.core.main.BR;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class OobProductCardImageZoneBinding2 extends OobProductCardImageZoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OobProductCardImageZoneBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds 3 bound views; the casts take index 0 as the root FrameLayout, 1 as
        // the image and 2 as the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OobProductCardImageZoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local slots: 0 the nested image model, 1 the nested label model, 2 the
        // top-level model.
        super(bindingComponent, root, 3
            , (ImageComponent) bindings[1], (TextComponent) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oobProductCardImageZoneImage.setTag(null);
        this.oobProductCardImageZoneLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings (0x3f, 0x2c, 0x25, 0x34, 0x26), so this
                // one bit forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ImageZoneView.ImageZoneViewModel viewModel = (ImageZoneView.ImageZoneViewModel) variable;
            // The top-level model takes slot 2; slots 0 and 1 are filled from its getters during
            // executeBindings, so they follow a new model only after the next pass.
            updateRegistration(2, viewModel);
            mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property callback to the handler for the object registered in that slot;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 1 :
                return onChangeLabelViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((ImageZoneView.ImageZoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is matched, so any other property id from the image model returns false and
     * causes no rebind.
     */
    private boolean onChangeImageViewModel(ImageComponent.ImageViewModel imageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the image handler, for slot 1 and bit 0x2.
     */
    private boolean onChangeLabelViewModel(TextComponent.TextViewModel labelViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a top-level property id to the bit of the views it feeds. Example: a labelColor change
     * sets 0x10; in executeBindings 0x10 & 0x34 is nonzero, so only the label's background tint is
     * reapplied, while 0x10 misses 0x2c, 0x25 and 0x26.
     */
    private boolean onChangeViewModel(ImageZoneView.ImageZoneViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.labelViewModelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.labelColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.labelViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so changes flagged during this pass remain
        // pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageComponent.ImageViewModel viewModelImageViewModel = null;
        TextComponent.TextViewModel viewModelLabelViewModel = null;
        ImageZoneView.ImageZoneViewModel viewModel = mViewModel;
        // Left at 0 when the model is null; 0 is View.VISIBLE, so with no model the label is
        // shown.
        int labelVisibility = 0;
        TextColor labelColorColor = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Recomputed only on bits 0x4, 0x8 or 0x20; a change inside the nested label or image
            // model alone (bit 0x2 or 0x1) does not redo this check.
            if (((dirtyFlags & 0x2cL) != 0) && (viewModel != null)) {
                // Precondition: with a model present, getImageViewModel() and getTextViewModel()
                // must return non-null objects and the text must be non-null, as none are checked
                // here.
                LoadingView2 imageStatus = viewModel.getImageViewModel().getShimmerContract();
                // without a status the image counts as ready
                boolean imageReady = imageStatus == null ? true : imageStatus.isLoading();
                // the label is shown only for a ready image and a non-empty text
                labelVisibility = View.INVISIBLE;
                if (imageReady && viewModel.getTextViewModel().getText().length() != 0) {
                    labelVisibility = View.VISIBLE;
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    // read viewModel.imageViewModel
                    viewModelImageViewModel = ((viewModel) != null) ? viewModel.getImageViewModel() : (null);
                    // Re-registering slot 0 moves observation to whichever image model is now
                    // current, so later changes inside it set bit 0x1; with a null model, null is
                    // registered and observation of the slot ends.
                    updateRegistration(0, viewModelImageViewModel);
            }
            // Only runs with a model present; otherwise labelColorColor stays null and that null
            // is passed to the tint adapter.
            if (((dirtyFlags & 0x34L) != 0) && (viewModel != null)) {

                    // read viewModel.labelColor
                    labelColorColor = viewModel.getViewModelState().getLabelColor();
            }
            if (((dirtyFlags & 0x26L) != 0)) {

                    // read viewModel.labelViewModel
                    viewModelLabelViewModel = ((viewModel) != null) ? viewModel.getTextViewModel() : (null);
                    // Same re-registration as slot 0, for the label model and bit 0x2.
                    updateRegistration(1, viewModelLabelViewModel);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.oobProductCardImageZoneImage.setComponentViewModel(viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.oobProductCardImageZoneLabel.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Mask 0x34 covers labelColor, the top-level model and full invalidation.
            BindingAdaptersComponents.setBackgroundTint(this.oobProductCardImageZoneLabel, labelColorColor);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.oobProductCardImageZoneLabel.setComponentViewModel(viewModelLabelViewModel);
        }
    }
}
