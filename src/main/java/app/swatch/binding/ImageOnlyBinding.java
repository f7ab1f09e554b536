/*
 * Binds a SwatchSkuItem to a root ConstraintLayout that holds an image component, showing the
 * item's image and making the whole root clickable. setVariable stores the item and raises a dirty
 * bit, and requestRebind schedules executeBindings, which snapshots and clears the bits and
 * reapplies only the parts they select. The image view model built from the item is observed as
 * local field 0 and the item as field 1, so whole-object notifications from either return through
 * onFieldChange and mark the matching bit.
 */
package app.swatch.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources.BindingVariables;
import app.swatch.ui.SwatchSkuItem;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

public class ImageOnlyBinding extends BaseImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views located by id rather than by binding tag; image_view lands in slot 2 and is passed up
     * as imageView, but nothing here binds it.
     */
    private static final SparseIntArray sViewsWithIds;

    // 1: image view model, 2: view model, 4: all bindings
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
    }

    public ImageOnlyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Three slots: 0 root layout, 1 image component, 2 image_view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private ImageOnlyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // This layout has no text view, so textView is null; two observed local fields, the image
        // view model and the item.
        super(_bindingComponent, _root, 2, (ImageComponent) bindings[1], (ImageView) bindings[2], null);
        // Clears the tags mapBindings used to find these views.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be recovered from its root view.
        _root.setTag(R.id.dataBinding, this);
        // Leaves only the all-bindings bit (4) set, so the first executeBindings pass binds everything.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so bits raised by onFieldChange or setVariable
        // during this pass survive for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SwatchSkuItem viewModel = this.mViewModel;
        // Mask 7 covers every bit, so an image view model change (1), a new item (2) or
        // invalidateAll (4) each rebuild the image.
        long dirtyFlags2 = dirtyFlags & 7L;
        ImageComponent.ImageViewModel imageViewModelViewModelImageComponent = null;
        View.OnClickListener callbackFactoryCallback = null;
        if (dirtyFlags2 != 0L) {
            if (viewModel != null) {
                // With a null item the image view model stays null and is bound as null.
                imageViewModelViewModelImageComponent = viewModel.buildImageComponent();
            }
            // Moves observation of field 0 to the freshly built image view model.
            updateRegistration(0, imageViewModelViewModelImageComponent);
            // Mask 6 selects only a new item or a full invalidation; an image view model change
            // alone leaves the existing click listener in place.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                callbackFactoryCallback = viewModel.getOnClickListener();
            }
        }
        if (dirtyFlags2 != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.image, imageViewModelViewModelImageComponent);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView0.setOnClickListener(callbackFactoryCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any mark until executeBindings takes the snapshot.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int status) {
        switch (localFieldId) {
            case 0:
                // Only whole-object notifications mark the image bit; any property-specific id
                // returns false and is ignored.
                if (status == BindingVariables._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // Same rule for the item itself, observed as field 1.
                if (status == BindingVariables._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int viewModelId, Object oldValue) {
        boolean viewModelBinding;
        if (BindingVariables.viewModel == viewModelId) {
            // Observes the new item as field 1; any other variable id returns false and changes
            // nothing.
            updateRegistration(1, (SwatchSkuItem) oldValue);
            this.mViewModel = (SwatchSkuItem) oldValue;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
            viewModelBinding = true;
        } else {
            viewModelBinding = false;
        }
        return viewModelBinding;
    }
}
