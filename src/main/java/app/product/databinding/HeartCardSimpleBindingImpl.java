/*
 * Binds a favorite-heart product card to a PhotoDetailProductViewModel. setVariable installs and
 * observes the model, and a whole-object change from it marks bit 0. executeBindings then sets the
 * heart's click listener and image, the card's click listener and the product image id all
 * together. There is one observation slot, and bit 0 and bit 1 (invalidate all) lead to the same
 * full rebind, so any change redraws every view.
 */
package app.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.TintableImageButton;

import app.favorites.ListHeartButtons;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import d.a.k5.photodetail.PhotoDetailProductViewModel;

public class HeartCardSimpleBindingImpl extends HeartCardSimpleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: view model changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public HeartCardSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: 0 the card, 1 the image, 2 the heart button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeartCardSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observation slot, the view model, which setVariable registers as slot 0.
        super(bindingComponent, root, 1
                , (TintableImageButton) bindings[2]
                , (CardView) bindings[0]
                , (WFSimpleDraweeView) bindings[1]
        );
        this.heartIcon.setTag(null);
        this.photoDetailCard.setTag(null);
        this.productImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 1 and schedules the first pass, so the views are bound once even with no
        // model.
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhotoDetailProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PhotoDetailProductViewModel viewModel, int fieldId) {
        // Changes to individual properties of the model are ignored; only a whole-object change
        // marks bit 0.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Slot 0 now observes the new model in place of the previous one.
            updateRegistration(0, (PhotoDetailProductViewModel) variable);
            this.mViewModel = (PhotoDetailProductViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change marked during this pass causes another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoDetailProductViewModel viewModel = mViewModel;
        String imageId = null;
        boolean bool = false;
        View.OnClickListener heartClickListener = null;
        View.OnClickListener cardClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // getDataModel() is called without a null check, so a non-null model must carry a
                // data model. With no model, the heart shows the unfavorited image and both
                // listeners are cleared.
                if (viewModel != null) {
                    imageId = String.valueOf(viewModel.getDataModel().getImageIreId());
                    // Tapping the heart calls onProductTapped, and tapping the card calls
                    // onProductSelected, on the model current at this pass.
                    heartClickListener = viewModel::onProductTapped;
                    cardClickListener = viewModel::onProductSelected;
                    bool = viewModel.getDataModel().isFavorited();
                }
            }

        // Same 0x3 mask as above: bit 0 or bit 1 rebinds all four outputs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.heartIcon.setOnClickListener(heartClickListener);
            ListHeartButtons.setHeartImage(this.heartIcon, bool);
            this.photoDetailCard.setOnClickListener(cardClickListener);
            WFSimpleDraweeViewBindings.setIreId(this.productImage, imageId);
        }
    }
}
