/*
 * Binds a rated product card to a PhotoDrawerViewModel. setVariable observes and stores the model,
 * and a whole-object change marks bit 0. executeBindings reads the product's name, image URL,
 * favorite state and rating plus the formatted sale price, builds heart and card click handlers,
 * and writes all seven outputs together. The heart image comes from ListHeartButtons, the image
 * from DraweeViewBindings, and name, price and rating from TextBindingAdapters.
 */
package app.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.TintableImageButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.favorites.ListHeartButtons;
import app.core.images.DraweeViewBindings;
import app.core.main.BR;
import app.jalremex.photodrawer.PhotoDrawerViewModel;
import binding.adapters.TextBindingAdapters;

public class ProductRatingCardBindingImpl extends ProductRatingCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: view model changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public ProductRatingCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: 0 card, 1 image, 2 heart, 3 name, 4 sale price, 5 rating bar. The
        // constructor receives the rating bar before the sale price, the reverse of their indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductRatingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TintableImageButton) bindings[2]
                , (CardView) bindings[0]
                , (WFSimpleDraweeView) bindings[1]
                , (WFTextView) bindings[3]
                , (RatingBar) bindings[5]
                , (WFTextView) bindings[4]
        );
        this.heartIcon.setTag(null);
        this.photoDetailCard.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productRatingBar.setTag(null);
        this.salePrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 only, so the first pass binds every view, using the defaults when no model is
        // set.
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
        // Property-level changes return false; only a whole-object change marks bit 0 and causes a
        // rebind.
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
            // Observation in slot 0 moves to the new model before it is stored, so the old model's
            // callbacks stop reaching this binding.
            updateRegistration(0, (PhotoDrawerViewModel) variable);
            this.mViewModel = (PhotoDrawerViewModel) variable;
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
        // Snapshot and clear under the lock, so a change marked mid-pass stays pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean favorited = false;
        String imageUrl = null;
        View.OnClickListener heartClickListener = null;
        View.OnClickListener cardClickListener = null;
        String formattedSalePrice = null;
        // These defaults apply when the model is null: rating 0, not favorited, null text and URL,
        // and no click listeners.
        float rating = 0.0f;
        String productName = null;

        PhotoDrawerViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // getProduct() is called four times without a check, so a non-null model needs a
                // product. Each call goes back to the model rather than reusing one product
                // reference.
                if (viewModel != null) {
                    // Both click lambdas capture this pass's model and forward the clicked view to
                    // static handlers: onHeartClick for the heart and onCardClick for the card.
                    heartClickListener = v -> PhotoDrawerViewModel.onHeartClick(viewModel, v);
                    imageUrl = viewModel.getProduct().getImageUrl();
                    favorited = viewModel.getProduct().isFavorited();
                    formattedSalePrice = viewModel.getFormattedSalePrice();
                    rating = viewModel.getProduct().getRating();
                    productName = viewModel.getProduct().getName();
                    cardClickListener = v -> PhotoDrawerViewModel.onCardClick(viewModel, v);
                }
            }

        // All seven outputs are rewritten together whenever bit 0 or bit 1 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.heartIcon.setOnClickListener(heartClickListener);
            ListHeartButtons.setHeartImage(this.heartIcon, favorited);
            this.photoDetailCard.setOnClickListener(cardClickListener);
            DraweeViewBindings.loadImage(this.productImage, imageUrl);
            TextBindingAdapters.setText(this.productName, productName);
            // The float rating goes through TextBindingAdapters.setRating; with no model it is 0.
            TextBindingAdapters.setRating(this.productRatingBar, rating);
            TextBindingAdapters.setText(this.salePrice, formattedSalePrice);
        }
    }
}
