package app.ui.binding.cards;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding14.DataJalvoRia;
import bindingadapters.ImageViewBindings;
import app.registry.landing.model.ResourceTextItem;
import app.registry.landing.ui.PlaceholderViewModel;

import com.eldaza.jossandmain.R;

/**
 * Binds a {@link PlaceholderViewModel} to a single image.
 */
public class ImageSourceDataBinding extends ImageSourceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set, and N1 in the constructor replaces them with bit 4. Bits: 1 view model,
     * 2 drawableResId, 4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ImageSourceDataBinding(DataBindingComponent bindingComponent, View rootItem) {

        // Only index 0 of the returned array is read, and it is the image.
        super(bindingComponent, rootItem, 1,
                (ImageView) mapBindings(bindingComponent, rootItem, 1, sIncludes, sViewsWithIds)[0]);

        this.image.setTag(null);

        rootItem.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Applies the view model values to the views when the view model is dirty
    @Override
    public void executeBindings() {
        // Changed fields in the binder
        long dirtyFields = 0;
        // Read and clear under one lock so bits raised during binding survive for the next pass.
        synchronized (this) {
            dirtyFields = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PlaceholderViewModel viewModel = mViewModel;

        int viewModelPlaceholderViewModelDrawableImageResource = 0;

        // Mask 7 covers all three bits, so a drawable change alone, bit 2, still reloads the
        // image. The data model must be a ResourceTextItem or the cast throws.
        if ((dirtyFields & 7L) != 0 && viewModel != null) {
            viewModelPlaceholderViewModelDrawableImageResource = ((ResourceTextItem) viewModel.getDataModel()).resId;
        }
        if ((dirtyFields & 7L) != 0) {

            ImageViewBindings.setImageResourceSafely(this
                    .image, viewModelPlaceholderViewModelDrawableImageResource);

        }

    }

    // Whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies within mask 7, so it forces the image to rebind.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // Called when an observed field of the view model changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((PlaceholderViewModel) object, fieldId);
        }
        return false;
    }

    // Sets the view model variable and observes it
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataJalvoRia.viewModel == variableId) {
            updateRegistration(0, (PlaceholderViewModel) variable);
            mViewModel = (PlaceholderViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    // Sets the dirty bit of the view model property that changed
    private boolean onChangeViewModel(PlaceholderViewModel viewModel, int fieldId) {

        // Whole-object changes set bit 1 and drawableResId sets bit 2. Any other id returns false
        // and marks nothing.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == DataJalvoRia.drawableResId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }
}
