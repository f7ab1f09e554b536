/*
 * Binds a CollectionViewModel to a layout with a root LinearLayout and an image view. It feeds the
 * view model's image model into the image component and sets the root's click listener. Changes
 * are tracked in a dirty-bit field, and executeBindings refreshes only the views whose bits are
 * set. Observed objects sit in two registration slots: slot 0 is the nested image model and slot 1
 * is the view model. Either one notifying with BR._all marks the matching bit and schedules a
 * rebind.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.brick.productcollection.CollectionViewModel;

public class CollectionBindingImpl extends CollectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout boundView0;
    /**
     * Bits: 0x1 means the image model changed, 0x2 means the view model changed, and 0x4 means
     * full invalidation. Starting at -1 sets every bit, so bindings count as pending before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public CollectionBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The value 2 is the number of views mapped from the layout. With no includes and no
        // id-only views, the bindings array holds only the root and the image.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private CollectionBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(
                _bindingComponent,
                _root,
                2,
                (ImageComponent) bindings[1]
        );
        // Clears the tags left on the inflated views so they are not mistaken for binding markers.
        // The root then carries this binding under R.id.dataBinding.
        this.collectionImage.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. It replaces all pending bits with the full-invalidation
            // bit, which passes both the 0x7 and 0x6 masks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids must match the updateRegistration calls: 0 for the image model and 1 for
        // the view model. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((CollectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageViewModel(ImageComponent.ImageViewModel ImageViewModel, int fieldId) {
        // Only a whole-object notification marks the binding dirty. Notifications for individual
        // properties return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CollectionViewModel CollectionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionViewModel viewModel = mViewModel;
        ImageComponent.ImageViewModel viewModelImageViewModel = null;
        View.OnClickListener viewModelOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.imageViewModel
                viewModelImageViewModel = viewModel.getImageViewModel();
            }
            // Moves the slot-0 observer onto the current image model, or to nothing when the view
            // model is null. Later updates to the nested model then still set bit 0x1.
            updateRegistration(0, viewModelImageViewModel);


            // The listener is read only when the view model itself changed or everything was
            // invalidated. For example, flags 0x1 pass the 0x7 test but 0x1 & 0x6 is 0, so only
            // the image is rebound.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.collectionImage, viewModelImageViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves the listener null, which clears any earlier click handler
            // on the root.
            this.boundView0.setOnClickListener(viewModelOnClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            CollectionViewModel ViewModel = (CollectionViewModel) variable;
            // Registers the new view model in slot 1 before storing it, so its later BR._all
            // notifications mark bit 0x2.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            // Variable ids other than BR.viewModel are rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

}
