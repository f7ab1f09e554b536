/*
 * Fills a product item row from a ProductOverviewDomainModel and keeps it current as the model
 * changes. setViewModel and onFieldChange record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock, then recomputes
 * and applies only the values whose masks the bits hit. Three objects are observed, in slots 0 to
 * 2: the button component model, the review stars model and the product model. The two component
 * models are rebuilt from the product model during binding and then registered, so their own
 * changes trigger further passes.
 */
package app.product.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.ui.reviewstars.ReviewStarsFactory;
import app.productcard.adapters.BindingAdaptersComponents;
import app.product.header.ProductOverviewDomainModel;
import app.ui.binding3.BindingVariableIds;
import app.productcard.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductItemBindingImpl extends ProductItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three views with no bound values to slots 10 to 12 of the array returned
     * by mapBindings; slots 0 to 9 hold the root and the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.product_list_price_layout, 10);
        sViewsWithIds.put(ViewIds.product_rating_layout, 11);
        sViewsWithIds.put(ViewIds.barrier, 12);
    }
    // one bit per observed field; 0x2000 forces a full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout is kept here because the base class has no field for it; its only
     * use is having its tag cleared.
     */
    private final ConstraintLayout mboundView0;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the returned array, one slot for each indexed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots later used by updateRegistration. Each array index
        // must match the layout's order, so a new view needs its own index here and a larger count
        // in mapBindings.
        super(bindingComponent, root, 3
                , (Barrier) bindings[12]
                , (ButtonComponent) bindings[9]
                , (WFTextView) bindings[4]
                , (WFTextView) bindings[3]
                , (WFSimpleDraweeView) bindings[1]
                , (WFTextView) bindings[6]
                , (LinearLayout) bindings[10]
                , (WFTextView) bindings[5]
                , (WFTextView) bindings[2]
                , (ReviewStarsComponent) bindings[7]
                , (WFTextView) bindings[8]
                , (LinearLayout) bindings[11]
        );
        // Clears the tag on each bound view once mapBindings has located it; barrier and the two
        // LinearLayouts are found by id instead.
        this.button.setTag(null);
        this.freeWithReview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.productImage.setTag(null);
        this.productListPrice.setTag(null);
        this.productListPricePrefix.setTag(null);
        this.productNameText.setTag(null);
        this.productRatingBar.setTag(null);
        this.productRatingCount.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass fills every view even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a change that lands afterwards
        // sets bits for the next pass instead of being lost. The field starts at -1L, but
        // invalidateAll in the constructor overwrites it with 0x2000 first.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductOverviewDomainModel viewModel = mViewModel;
        String ratingsCountText = null;
        ButtonComponent.ButtonViewModel buttonComponentViewModel;
        int listPriceVisibility;
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsComponentViewModel;
        String listPrice;
        CharSequence productName;
        CharSequence salesPrice;
        String imageIreId;
        int ratingsVisibility;
        int listPricePrefixVisibility;
        int freeWithReviewBannerVisibility;
        int salesPriceVisibility;
        int salesPriceColor;

        // 0x3fff covers all fourteen bits: 0x1 and 0x2 for the component models, 0x4 for the whole
        // product model, 0x8 to 0x1000 for its single properties, and 0x2000 for a full rebind.
        // Every mask below contains both 0x2000 and 0x4, so invalidateAll and setViewModel refresh
        // all views.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // A value is read only when its mask is hit; otherwise it keeps a default that is
            // never applied, because the same mask gates its setter. For example, a salesPrice
            // change alone gives 0x10, which hits only 0x2014, so only priceText's text is read
            // and set.
            if ((dirtyFlags & 0x2084L) != 0 && viewModel != null) {
                freeWithReviewBannerVisibility = viewModel.getDataModel().getOverviewVisibility();
            } else {
                // 0 equals View.VISIBLE, so with no model this banner and the other views that
                // default to 0 stay shown.
                freeWithReviewBannerVisibility = 0;
            }
            if ((dirtyFlags & 0x2204L) != 0 && viewModel != null) {
                listPrice = viewModel.getListPriceText();
            } else {
                listPrice = null;
            }
            if ((dirtyFlags & 0x2014L) != 0 && viewModel != null) {
                salesPrice = viewModel.getSalePriceText();
            } else {
                salesPrice = null;
            }
            // The button model is rebuilt rather than reused. Slot 0 is then pointed at the new
            // object, or at null, so a change it reports sets bit 0x1.
            if ((dirtyFlags & 0x2005L) != 0) {
                if (viewModel != null) {
                    buttonComponentViewModel = viewModel.createActionButton();
                } else {
                    buttonComponentViewModel = null;
                }
                updateRegistration(0, buttonComponentViewModel);
            } else {
                buttonComponentViewModel = null;
            }
            if ((dirtyFlags & 0x200cL) != 0 && viewModel != null) {
                productName = viewModel.getFormattedName();
            } else {
                productName = null;
            }
            if ((dirtyFlags & 0x2004L) != 0 && viewModel != null) {
                imageIreId = viewModel.getPromoText();
            } else {
                imageIreId = null;
            }
            // hide the stars and the count when there are no reviews or no rating
            if ((dirtyFlags & 0x2804L) != 0 && viewModel != null
                    && (viewModel.getDataModel().getQuantity() <= 0
                    || viewModel.getDataModel().getRating() == 0.0F)) {
                // INVISIBLE keeps both views' space in the layout. For example, quantity 3 with
                // rating 0.0 hides them, as does quantity 0 with rating 4.5, while quantity 3 with
                // rating 4.5 shows them.
                ratingsVisibility = View.INVISIBLE;
            } else {
                // Also reached when there is no model, so the stars and count then stay visible.
                ratingsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x2104L) != 0 && viewModel != null) {
                listPricePrefixVisibility = viewModel.getDataModel().getUkVisibility();
            } else {
                listPricePrefixVisibility = 0;
            }
            if ((dirtyFlags & 0x2024L) != 0 && viewModel != null) {
                salesPriceColor = viewModel.getSalesLabelColor();
            } else {
                salesPriceColor = 0;
            }
            // A new small dark stars model is made on every pass that hits 0x2006 and is given the
            // current rating. Registering it in slot 1 means a change it reports sets 0x2, which
            // rebuilds it again.
            if ((dirtyFlags & 0x2006L) != 0) {
                if (viewModel != null) {
                    reviewStarsComponentViewModel = ReviewStarsFactory.createSmallDarkStars();
                    reviewStarsComponentViewModel.setReviewRating(viewModel.getDataModel().getRating());
                } else {
                    reviewStarsComponentViewModel = null;
                }
                updateRegistration(1, reviewStarsComponentViewModel);
            } else {
                reviewStarsComponentViewModel = null;
            }
            if ((dirtyFlags & 0x3004L) != 0 && viewModel != null) {
                ratingsCountText = viewModel.getDomainCountText();
            }
            listPriceVisibility = (dirtyFlags & 0x2404L) != 0 && viewModel != null
                    ? viewModel.getDataModel().getDiscountVisibility() : 0;
            if ((dirtyFlags & 0x2044L) != 0 && viewModel != null) {
                salesPriceVisibility = viewModel.getDataModel().getInStockVisibility();
            } else {
                salesPriceVisibility = 0;
            }
        } else {
            // Reached when a pass runs with no pending bits; every setter below is then skipped.
            salesPrice = null;
            imageIreId = null;
            buttonComponentViewModel = null;
            listPrice = null;
            productName = null;
            reviewStarsComponentViewModel = null;
            ratingsCountText = null;
            salesPriceColor = 0;
            salesPriceVisibility = 0;
            listPriceVisibility = 0;
            listPricePrefixVisibility = 0;
            freeWithReviewBannerVisibility = 0;
            ratingsVisibility = 0;
        }
        // Only views whose masks are hit are touched. The component models go through
        // BindingAdaptersComponents rather than a direct setter.
        if ((dirtyFlags & 0x2005L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.button, buttonComponentViewModel);
        }
        if ((dirtyFlags & 0x2084L) != 0) {
            this.freeWithReview.setVisibility(freeWithReviewBannerVisibility);
        }
        if ((dirtyFlags & 0x2014L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, salesPrice);
        }
        if ((dirtyFlags & 0x2024L) != 0) {
            this.priceText.setTextColor(salesPriceColor);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
            this.priceText.setVisibility(salesPriceVisibility);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            WFSimpleDraweeViewBindings.setIreId(this.productImage, imageIreId);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            TextViewBindingAdapter.setText(this.productListPrice, listPrice);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            this.productListPrice.setVisibility(listPriceVisibility);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            this.productListPricePrefix.setVisibility(listPricePrefixVisibility);
        }
        if ((dirtyFlags & 0x200cL) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, productName);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            this.productRatingBar.setVisibility(ratingsVisibility);
            this.productRatingCount.setVisibility(ratingsVisibility);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productRatingBar, reviewStarsComponentViewModel);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.productRatingCount, ratingsCountText);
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
            // Assigns rather than ORs, because 0x2000 alone already hits every mask.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonComponentViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeReviewStarsComponentViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((ProductOverviewDomainModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonComponentViewModel(ButtonComponent.ButtonViewModel ViewModel, int fieldId) {
        // Only a change reported for the whole object marks the button; other field ids are
        // ignored.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewStarsComponentViewModel(ReviewStarsComponent.ReviewStarsViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each product model property gets its own bit, so only the views that depend on it refresh.
     * reviewStarsComponentViewModel and buttonComponentViewModel reuse 0x2 and 0x1, which rebuild
     * those component models.
     */
    private boolean onChangeViewModel(ProductOverviewDomainModel ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.productName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.salesPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.salesPriceColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.salesPriceVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.freeWithReviewBannerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.listPricePrefixVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.listPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.listPriceVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.ratingsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.reviewStarsComponentViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.ratingsCountText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.buttonComponentViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableIndex, Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableIndex) {
            {
                setViewModel((ProductOverviewDomainModel) variable);
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(ProductOverviewDomainModel viewModel) {
        // The new model is registered in slot 2 before it is stored, so its property changes reach
        // onChangeViewModel. Bit 0x4 then refreshes every view on the next pass, and requestRebind
        // asks for that pass rather than binding at once.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }
}
