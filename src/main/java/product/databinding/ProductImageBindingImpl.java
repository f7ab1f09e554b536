/*
 * Binds a ProductImageItem to a card view and an image component. The card gets the item's click
 * listener, and the image gets the item's image view model through BindingAdaptersComponents. The
 * item arrives through setViewModel or setVariable, and the image view model is observed in slot
 * 0. Each change sets a bit in mDirtyFlags under the object lock and calls requestRebind.
 * executeBindings later takes and clears those bits and updates only the views whose source
 * changed.
 */
package product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.hotdeals.ui.ProductImageItem;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

public class ProductImageBindingImpl extends ViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 when the observed image model changed, 0x2 when a new item was set, and 0x4 for
     * a full invalidate. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final CardView cardView;
    private final ImageComponent image;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two views are mapped: index 0 is the card and index 1 is the image, and the local field
        // count of 1 is the single observed slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.image = (ImageComponent) bindings[1];
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a change arriving during this pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickListener = null;
        ImageComponent.ImageViewModel imageImage = null;
        ProductImageItem viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // The click listener is re-read only for 0x2 or 0x4, so an image-model change
                // alone leaves it untouched; with a null item the card gets a null listener.
                if (((dirtyFlags & 0x6L) != 0)) {
                        if (viewModel != null) {
                                // read viewModel.onClickListener
                                viewModelOnClickListener = viewModel.getOnClickListener();
                        }


                }
                if (((dirtyFlags & 0x7L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.image
                        imageImage = viewModel.getImage();
                    }

                    // Points slot 0 at the current image model so its changes come back through
                    // onFieldChange; a null model drops the observation.
                    updateRegistration(0, imageImage);

                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardView.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.image, imageImage);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((ImageComponent.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(ImageComponent.ImageViewModel Image, int fieldId) {
        // Only a whole-object change counts here; any other property id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProductImageItem ViewModel) {
        // The item itself is not registered for observation, so changes inside it are seen only
        // when it is set again or the bindings are invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
