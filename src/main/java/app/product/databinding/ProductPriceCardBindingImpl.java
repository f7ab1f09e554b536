/*
 * Fills a product price card from a PhotoDrawerViewModel. setVariable stores and observes the
 * model, and a whole-object change from it marks bit 0. executeBindings reads the list price, sale
 * price, name, image URL and a card click handler, then writes them all to the views. Text goes
 * through TextBindingAdapters and the image through DraweeViewBindings. Any change refreshes every
 * view, since bit 0 and the invalidate-all bit 1 share one mask.
 */
package app.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.core.images.DraweeViewBindings;
import app.core.main.BR;
import app.jalremex.photodrawer.PhotoDrawerViewModel;
import binding.adapters.TextBindingAdapters;

public class ProductPriceCardBindingImpl extends ProductPriceCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: view model changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ProductPriceCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: 0 card, 1 image, 2 name, 3 sale price, 4 list price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductPriceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (WFTextView) bindings[4]
                , (CardView) bindings[0]
                , (WFSimpleDraweeView) bindings[1]
                , (WFTextView) bindings[2]
                , (WFTextView) bindings[3]
        );
        this.listPrice.setTag(null);
        this.photoDetailCard.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.salePrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with only bit 1 and queues the first pass, which binds null values when no model
        // is set yet.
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
                return onChangeViewModel((PhotoDrawerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PhotoDrawerViewModel viewModel, int fieldId) {
        // Only whole-object changes of the model are acted on; property-level ids return false.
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
            // Slot 0 switches to the new model before the field is set.
            updateRegistration(0, (PhotoDrawerViewModel) variable);
            this.mViewModel = (PhotoDrawerViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged reports the new variable to listeners of this binding, and
            // requestRebind schedules executeBindings.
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
        // Snapshot and clear under the lock, so bits set while views are written are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoDrawerViewModel viewModel = mViewModel;
        String imageUrl = null;
        String viewModelGetName = null;
        View.OnClickListener cardClickListener = null;
        String formattedSalePrice = null;
        String formattedListPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // getProduct() is dereferenced twice without a check, so a non-null model needs a
                // product. With no model, every text and the image URL stay null and the card
                // loses its click listener.
                if (viewModel != null) {
                    formattedListPrice = viewModel.getFormattedListPrice();
                    viewModelGetName = viewModel.getProduct().getName();
                    // The lambda captures this pass's model and forwards the clicked view to the
                    // static onCardClick. A later setVariable rebinds with a new lambda for the
                    // new model.
                    cardClickListener = v -> PhotoDrawerViewModel.onCardClick(viewModel, v);
                    imageUrl = viewModel.getProduct().getImageUrl();
                    formattedSalePrice = viewModel.getFormattedSalePrice();
                }
            }

        // Written only when the 0x3 mask hit; all three text views use the same setText adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.listPrice, formattedListPrice);
            this.photoDetailCard.setOnClickListener(cardClickListener);
            DraweeViewBindings.loadImage(this.productImage, imageUrl);
            TextBindingAdapters.setText(this.productName, viewModelGetName);
            TextBindingAdapters.setText(this.salePrice, formattedSalePrice);
        }
    }
}
