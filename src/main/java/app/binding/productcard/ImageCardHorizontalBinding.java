/*
 * Binds a CategoryItemViewModel to a card: its FrameLayout receives the model's click listener,
 * and its horizontal image component shows the model's rectangular image card. setVariable
 * registers the model as local field 1 and sets flag 0x2. executeBindings registers the image card
 * it exposes as local field 0, so a whole-object change on either one sets its flag through
 * onFieldChange. executeBindings takes a snapshot of the flags, clears them under the lock, and
 * then uses bit masks to pick what to re-read and which views to update.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.imagecardhorizontal.ImageCardHorizontalComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.brivetec.cards.CategoryItemViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.card.image.ImageCard;

public class ImageCardHorizontalBinding extends ImageCardHorizontalBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id; mapBindings locates all three views through their
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView cardView;
    private final FrameLayout frameLayout;
    private final ImageCardHorizontalComponent imageCard;

    // flag mapping
    private long mDirtyFlags = -1L;

    public ImageCardHorizontalBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageCardHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.imageCard = (ImageCardHorizontalComponent) bindings[2];
        this.imageCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty once the views are assigned, so the first executeBindings pass
        // fills them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit for a full rebind, and every mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        int viewModel = BR.viewModel;
        boolean variableSet = true;
        if (viewModel == variableId) {
            CategoryItemViewModel categoryItemViewModel = (CategoryItemViewModel) variable;
            // Moves the subscription for local field 1 onto the new model. A null model leaves
            // field 1 with no listener.
            updateRegistration(1, categoryItemViewModel);
            this.mViewModel = categoryItemViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding itself that the viewModel variable changed, then
            // schedules a rebind.
            notifyPropertyChanged(viewModel);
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
                return onChangeViewModelRectangularImageCardViewModel((ImageCard) object, fieldId);
            case 1 :
                return onChangeViewModel((CategoryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRectangularImageCardViewModel(ImageCard viewModelRectangularImageCardViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CategoryItemViewModel viewModel, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageCard viewModelRectangularImageCardViewModel = null;
        CategoryItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 means the view model itself changed or a full rebind is due; only then is
            // the click listener re-read. Example: if only the image card notifies, the flags are
            // 0x1, 0x1 & 0x6 is 0, and the listener is left as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rectangularImageCardViewModel
                        viewModelRectangularImageCardViewModel = viewModel.getRectangularImageCardViewModel();
                    }
                // Re-registers local field 0 on the image card just read, which drops the listener
                // on the previous one. With a null view model, null is registered.
                updateRegistration(0, viewModelRectangularImageCardViewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the listener passed here is null.
            this.frameLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: flags of 0x1 from an image card change pass the 0x7 mask, so the component
            // is rebound to the card that was just read.
            BindingAdaptersComponents.bindComponentViewModel(this.imageCard, viewModelRectangularImageCardViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rectangularImageCardViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
