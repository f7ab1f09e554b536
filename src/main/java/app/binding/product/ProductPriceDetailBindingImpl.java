/*
 * Binds a ProductInfoViewModel to the product price-detail layout, filling in the sale, list and
 * discount prices, the delivery and shipping text, the visibility of several views, and the click
 * handlers for the cart, energy label and info link. setVariable, or a notification for all of the
 * view model's properties, sets a dirty bit and requests a rebind. executeBindings copies and
 * clears the bits under the lock, reads every value from the view model and its product, and then
 * writes all the views at once. The product's stock state decides whether the info button is
 * shown. Access to mDirtyFlags is synchronized because both paths change it.
 */
package app.binding.product;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFTextViewBindings;
import app.pdp.JalvoRia;
import com.eldaza.jossandmain.R;
import app.pdp.carousel.ProductInfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ProductPriceDetailBindingImpl extends ProductPriceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These five views are located by id and placed in slots 12 to 16; slots 1 to 11 come from
        // binding tags, and slot 0 is the root.
        viewsWithIds.put(R.id.view_energy_label, 12);
        viewsWithIds.put(R.id.product_price_layout, 13);
        viewsWithIds.put(R.id.product_list_price_layout, 14);
        viewsWithIds.put(R.id.what_is_this_layout, 15);
        viewsWithIds.put(R.id.openbox_text, 16);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * The detail label, price row and info button are held privately because the base class
     * exposes no field for them.
     */
    private final WFTextView detailLabel;
    private final LinearLayout priceRow;
    private final AppCompatImageButton infoButton;
    /**
     * All bits set means a binding is pending before invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ProductPriceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // use mapBindings API to gather child bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    /**
     * The 17 given to mapBindings in the public constructor matches the highest slot, 16, plus
     * one.
     */
    private ProductPriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextView) bindings[4], (WFTextView) bindings[16],
            (WFTextView) bindings[9], (WFTextView) bindings[2], (WFTextView) bindings[3],
            (LinearLayout) bindings[14], (LinearLayout) bindings[13], (WFTextView) bindings[1],
            (WFTextView) bindings[10], (WFTextView) bindings[8], (View) bindings[12],
            (WFTextView) bindings[6], (LinearLayout) bindings[15]);
        // Clears each mapped view's binding tag, so only the root keeps a tag pointing to this
        // object.
        this.buyItNew.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailLabel = (WFTextView) bindings[11];
        this.detailLabel.setTag(null);
        this.priceRow = (LinearLayout) bindings[5];
        this.priceRow.setTag(null);
        this.infoButton = (AppCompatImageButton) bindings[7];
        this.infoButton.setTag(null);
        this.productDeliveryEstimate.setTag(null);
        this.productDiscount.setTag(null);
        this.productListPrice.setTag(null);
        this.productSalePrice.setTag(null);
        this.productSecondaryShipping.setTag(null);
        this.shippingInfoTop.setTag(null);
        this.whatIsThis.setTag(null);
        // set up binding to layout with this tag
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; with 0x1 (view model replaced) it makes up the 0x3
            // mask that gates every write in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            final ProductInfoViewModel vm = (ProductInfoViewModel) variable;
            // Slot 0 is the single observed field, so view-model notifications come back through
            // onFieldChange with localFieldId 0.
            updateRegistration(0, vm);
            this.mViewModel = vm;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(variableId);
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
                return onChangeViewModel((ProductInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductInfoViewModel viewModel, int fieldId) {
        // Only the notification for all properties causes a rebind; a notification for any single
        // property returns false.
        if (fieldId == JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while views are being
            // written sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInfoViewModel viewModel = mViewModel;
        boolean hasViewModel = false;
        // Each visibility defaults to 0, which is View.VISIBLE, so without a view model those
        // views stay visible with null text.
        int infoButtonVisibility = 0;
        int detailLabelVisibility = 0;
        int energyLabelVisibility = 0;
        int discountVisibility = 0;
        int shippingVisibility = 0;
        int deliveryEstimateVisibility = 0;
        String salePriceText = null;
        String listPriceText = null;
        String discountText = null;
        String deliveryEstimateText = null;
        String secondaryShippingText = null;
        String shippingInfoText = null;
        View.OnClickListener energyLabelClickListener = null;
        View.OnClickListener cartClickListener = null;
        View.OnClickListener whatIsThisClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Stays false when there is no view model, which hides the info button in that case.
            boolean available = false;
            if (viewModel != null) {
                energyLabelClickListener = view -> viewModel.onEnergyLabelClicked();
                // Example: if isOutOfStock returns true, available is false and the info button
                // becomes GONE; if it returns false, the button is VISIBLE.
                available = !viewModel.getProduct().isOutOfStock();
                // buyItNew calls the cart handler here, not an options handler, and it is
                // underlined only when a view model is present.
                cartClickListener = view -> viewModel.onCartClicked(view);
                hasViewModel = true;
                whatIsThisClickListener = view -> viewModel.onInfoClicked();
                detailLabelVisibility = viewModel.getProduct().getDetailLabelVisibility();
                salePriceText = viewModel.getProduct().getPriceTextFormatted();
                energyLabelVisibility = viewModel.getEnergyLabelVisibility();
                discountVisibility = viewModel.getProduct().getPercentOffVisibility();
                shippingVisibility = viewModel.getProduct().getSecondaryShippingVisibility();
                discountText = viewModel.getProduct().getPercentOffText();
                listPriceText = viewModel.getProduct().getListPriceFormatted();
                deliveryEstimateText = viewModel.getProduct().getProductDeliveryEstimateText();
                deliveryEstimateVisibility = viewModel.getProduct().getProductDeliveryEstimateVisibility();
                secondaryShippingText = viewModel.getProduct().getSecondaryShippingText();
                shippingInfoText = viewModel.getProduct().getShippingInfoText();
            }
            // remember which branch of the availability check was taken
            if ((dirtyFlags & 0x3L) != 0) {
                if(available) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // This ternary is the only place availability affects the views.
            infoButtonVisibility = available ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buyItNew.setOnClickListener(cartClickListener);
            WFTextViewBindings.setUnderline(this.buyItNew, hasViewModel);
            this.detailLabel.setVisibility(detailLabelVisibility);
            this.infoButton.setVisibility(infoButtonVisibility);
            TextViewBindingAdapter.setText(this.productDeliveryEstimate, deliveryEstimateText);
            this.productDeliveryEstimate.setVisibility(deliveryEstimateVisibility);
            TextViewBindingAdapter.setText(this.productDiscount, discountText);
            this.productDiscount.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.productListPrice, listPriceText);
            TextViewBindingAdapter.setText(this.productSalePrice, salePriceText);
            TextViewBindingAdapter.setText(this.productSecondaryShipping, secondaryShippingText);
            // One visibility value controls both productSecondaryShipping and shippingInfoTop, so
            // those two views appear and disappear together.
            this.productSecondaryShipping.setVisibility(shippingVisibility);
            TextViewBindingAdapter.setText(this.shippingInfoTop, shippingInfoText);
            this.shippingInfoTop.setVisibility(shippingVisibility);
            // The energy label gets its click listener and its visibility from the view model, not
            // from the product.
            this.viewEnergyLabel.setOnClickListener(energyLabelClickListener);
            this.viewEnergyLabel.setVisibility(energyLabelVisibility);
            this.whatIsThis.setOnClickListener(whatIsThisClickListener);
            // Without a view model, whatIsThis loses both its underline and its listener.
            WFTextViewBindings.setUnderline(this.whatIsThis, hasViewModel);
        }
    }
}
