/*
 * Binds an open-box product tile: a CardView with image, name, manufacturer, prices, promo text,
 * buy-it-new label, shipping lines and a rating component, all read from one
 * OpenBoxPriceViewHolder and its data model. Three dirty bits drive it: 0x1 when the review stars
 * view model changes, 0x2 when the holder is set or changes as a whole, and 0x4 on full
 * invalidation. executeBindings takes and clears the bits under the lock. When 0x2 or 0x4 is set
 * it reads every holder value in one pass and writes them all together; the rating component is
 * fetched again and rebound on any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextViewBindings;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.resources.ids.BrickResourceIds;
import d.a.openbox.sales.view.OpenBoxPriceViewHolder;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

import org.apmem.tools.layouts.FlowLayout;

public class ProductTileBinding2 extends ProductTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These six views carry no bound values, so they are found by id at indices 13 to 18 of
        // the mapBindings result.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BrickResourceIds.circle_badge_text, 13);
        sViewsWithIds.put(BrickResourceIds.product_badge, 14);
        sViewsWithIds.put(BrickResourceIds.price_layout, 15);
        sViewsWithIds.put(BrickResourceIds.buy_it_new_layout, 16);
        sViewsWithIds.put(BrickResourceIds.threed_tag, 17);
        sViewsWithIds.put(BrickResourceIds.shipping_info_bottom, 18);
    }

    private final CardView mboundView0;
    /**
     * Bits: 0x1 review stars view model, 0x2 holder, 0x4 full invalidation. It starts with every
     * bit set until invalidateAll assigns 4.
     */
    private long mDirtyFlags = -1L;

    public ProductTileBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 19 views in total: the card at index 0, the bound views at 1 to 12 and the id-only views
        // at 13 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private ProductTileBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 is the number of observed slots: 0 for the review stars view model, 1 for the holder.
        // The view arguments follow the superclass constructor's parameter order, so the indices
        // are not in sequence.
        super(bindingComponent, root, 2
                , (WFSimpleDraweeView) bindings[1]
                , (WFTextView) bindings[8]
                , (FlowLayout) bindings[16]
                , (WFTextView) bindings[4]
                , (WFTextViewAutoResize) bindings[13]
                , (WFTextView) bindings[5]
                , (FlowLayout) bindings[15]
                , (WFTextView) bindings[6]
                , (WFTextView) bindings[14]
                , (WFTextView) bindings[7]
                , (WFTextView) bindings[3]
                , (WFTextView) bindings[9]
                , (WFTextView) bindings[2]
                , (ReviewStarsComponent) bindings[10]
                , (FlowLayout) bindings[18]
                , (WFTextView) bindings[12]
                , (WFTextView) bindings[11]
                , (ImageView) bindings[17]);
        // Clears the binding tags of the thirteen tagged views once mapBindings has found them;
        // the id-only views are left alone.
        this.basketProductImage.setTag(null);
        this.buyItNew.setTag(null);
        this.by.setTag(null);
        this.manufacturer.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.productClearanceMinPrice.setTag(null);
        this.productName.setTag(null);
        this.productUnitSalePrice.setTag(null);
        this.promoText.setTag(null);
        this.ratingBar.setTag(null);
        this.shippingInfoBottomFirstPart.setTag(null);
        this.shippingInfoTop.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so bits set during this pass stay pending for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final OpenBoxPriceViewHolder viewModel = mViewModel;
        // Starts at 0, which is View.VISIBLE; every path that applies it assigns it first.
        int viewModelManufacturerVisibility = 0;
        String viewModelManufacturerText;
        int viewModelProductTopShippingInfoTextColor;
        ReviewStarsComponent.ReviewStarsViewModel viewModelStarsViewModel;
        String viewModelProductBottomShippingInfoTextString;
        String viewModelProductTopShippingInfoTextString;
        String viewModelProductImageIreId;
        String viewModelProductPromoTxt;
        String viewModelBuyItNewData;
        String viewModelProductName;
        int viewModelProductBottomShippingInfoTextColor;
        String viewModelPriceText;
        View.OnClickListener viewModelOnDetailBindClickAndroidViewViewOnClickListener;
        int viewModelProductBottomShippingInfoVisibility;
        String viewModelProductClearanceMinPrice;
        String viewModelProductUnitSalePrice;

        // Mask 7 covers any bit, while mask 6 leaves out 0x1, so a review stars change on its own
        // skips every holder field. Example: dirtyFlags 0x1 reaches only the stars block, which
        // fetches getReviewStarsViewModel again and rebinds ratingBar. dirtyFlags 0x2 reads every
        // field again and rewrites all the views.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                viewModelProductBottomShippingInfoTextString = viewModel.getDataModel().getShippingInfoBottomText();
                // This one value drives both the "by" view and the manufacturer name, so the two
                // show or hide together.
                viewModelManufacturerVisibility = viewModel.getDataModel().getShowManufacturerName() ? View.VISIBLE : View.GONE;
                viewModelProductTopShippingInfoTextString = viewModel.getDataModel().getFreeShipText();
                viewModelProductBottomShippingInfoVisibility = viewModel.getDataModel().getShippingInfoBottomVisibility();
                viewModelManufacturerText = viewModel.getDataModel().getManufacturerName();
                // Captures the holder read in this pass; the card gets a new listener each time
                // bit 0x2 or 0x4 is set.
                viewModelOnDetailBindClickAndroidViewViewOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(final View androidViewViewOnClickListener) {
                        viewModel.onDetailBindClick(androidViewViewOnClickListener);
                    }
                };
                // The top shipping color comes from the holder, and the bottom one from the data
                // model.
                viewModelProductTopShippingInfoTextColor = viewModel.getShippingInfoColor();
                viewModelProductImageIreId = viewModel.getDataModel().getImageIreId();
                viewModelProductPromoTxt = viewModel.getDataModel().getPromoText();
                viewModelBuyItNewData = viewModel.getBuyItNewLabel();
                viewModelProductClearanceMinPrice = viewModel.getFormattedClearancePrice();
                viewModelProductName = viewModel.getDataModel().getName();
                viewModelProductBottomShippingInfoTextColor = viewModel.getDataModel().getShippingInfoBottomTextColor();
                viewModelPriceText = viewModel.getOpenBoxPriceLabel();
                viewModelProductUnitSalePrice = viewModel.getFormattedPrice();
            } else {
                // With a null holder the ints fall to 0: both visibilities become View.VISIBLE and
                // both colors become 0, a fully transparent color, while all texts and the
                // listener are cleared.
                viewModelManufacturerVisibility = 0;
                viewModelProductBottomShippingInfoVisibility = 0;
                viewModelProductTopShippingInfoTextColor = 0;
                viewModelProductBottomShippingInfoTextColor = 0;
                viewModelOnDetailBindClickAndroidViewViewOnClickListener = null;
                viewModelProductBottomShippingInfoTextString = null;
                viewModelProductTopShippingInfoTextString = null;
                viewModelManufacturerText = null;
                viewModelProductImageIreId = null;
                viewModelProductPromoTxt = null;
                viewModelBuyItNewData = null;
                viewModelProductClearanceMinPrice = null;
                viewModelProductName = null;
                viewModelPriceText = null;
                viewModelProductUnitSalePrice = null;
            }
            // Fetched on every pass, so a change with only bit 0x1 set also reads again which
            // stars view model the holder returns.
            if (viewModel != null) {
                viewModelStarsViewModel = viewModel.getReviewStarsViewModel();
            } else {
                viewModelStarsViewModel = null;
            }
            // Moves slot 0 to the returned stars view model, so its whole-object changes set bit
            // 0x1; this happens before ratingBar is bound.
            updateRegistration(0, viewModelStarsViewModel);
        } else {
            viewModelProductTopShippingInfoTextColor = 0;
            viewModelProductBottomShippingInfoTextColor = 0;
            viewModelProductBottomShippingInfoVisibility = 0;
            viewModelProductName = null;
            viewModelPriceText = null;
            viewModelProductClearanceMinPrice = null;
            viewModelProductImageIreId = null;
            viewModelBuyItNewData = null;
            viewModelOnDetailBindClickAndroidViewViewOnClickListener = null;
            viewModelProductUnitSalePrice = null;
            viewModelManufacturerText = null;
            viewModelProductPromoTxt = null;
            viewModelProductBottomShippingInfoTextString = null;
            viewModelProductTopShippingInfoTextString = null;
            viewModelStarsViewModel = null;
        }
        // All holder-derived views are written in this one block, so they always change together
        // and never one at a time.
        if ((dirtyFlags & 6L) != 0L) {
            WFSimpleDraweeViewBindings.setIreId(basketProductImage, viewModelProductImageIreId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(buyItNew, viewModelBuyItNewData);
            this.by.setVisibility(viewModelManufacturerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(manufacturer, viewModelManufacturerText);
            this.manufacturer.setVisibility(viewModelManufacturerVisibility);
            this.mboundView0.setOnClickListener(viewModelOnDetailBindClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, viewModelPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(productClearanceMinPrice, viewModelProductClearanceMinPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(productName, viewModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(productUnitSalePrice, viewModelProductUnitSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(promoText, viewModelProductPromoTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingInfoBottomFirstPart, viewModelProductBottomShippingInfoTextString);
            this.shippingInfoBottomFirstPart.setVisibility(viewModelProductBottomShippingInfoVisibility);
            // The bottom color goes through the TextViewBindings adapter, while the top color
            // below is set directly on the view.
            TextViewBindings.setTextColorValue(shippingInfoBottomFirstPart, viewModelProductBottomShippingInfoTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingInfoTop, viewModelProductTopShippingInfoTextString);
            this.shippingInfoTop.setTextColor(viewModelProductTopShippingInfoTextColor);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // Runs on any bit, including a change with only 0x1, which is the only path that
            // touches ratingBar without the holder fields.
            BindingAdaptersComponents.bindComponentViewModel(ratingBar, viewModelStarsViewModel);
        }
    }

    /**
     * Checks if any bindings have pending updates.
     *
     * @return {@code true} if there are pending updates for this Binding instance.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock orders this read with writes from setVariable and the change handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidate all the view variables (that include checking for new bindings) and rebind the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 4 alone passes both the mask 6 and the mask 7.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches by slot: 0 the review stars view model, 1 the holder; a true result means a
        // bit was set.
        boolean result;
        result = false;
        if (localFieldId == 0) {
            result = onChangeBuyItNewReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
        }
        else if (localFieldId == 1) {
            result = onChangeViewModel((OpenBoxPriceViewHolder) object, fieldId);
        }

        return result;
    }

    /**
     * Whole-object notifications from the stars view model set 0x1; property-level ones return
     * false and do not refresh the rating.
     */
    private boolean onChangeBuyItNewReviewStarsViewModel(final ReviewStarsComponent.ReviewStarsViewModel buyItNewObj, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only _all sets 0x2; a single-property change on the holder returns false and does not
     * refresh the tile.
     */
    private boolean onChangeViewModel(final OpenBoxPriceViewHolder viewModelObj, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the variable value.
     *
     * @param variableId variable id
     * @param variable variable
     * @return true if the variable was set
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean result;

        // Only BR.viewModel is accepted, and a non-null value of another type fails the cast
        // below.
        if (BR.viewModel == variableId) {
            result = true;
            final OpenBoxPriceViewHolder variableCasted;
            variableCasted = (OpenBoxPriceViewHolder) variable;

            // Slot 1 moves to the new holder; slot 0 keeps the old stars view model until the next
            // executeBindings registers it again.
            updateRegistration(0x1, variableCasted);
            this.mViewModel = variableCasted;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            result = false;
        }
        return result;
    }

}
