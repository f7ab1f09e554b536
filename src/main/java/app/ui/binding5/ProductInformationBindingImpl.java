/*
 * Binds one purchased item to a row of text, action-text and image components. setVariable stores
 * a PurchasedItemComponent. executeBindings derives five visibility flags, a click listener and
 * ten component models. Some models are built by the item; the image, price and name models are
 * created from its data model through the component factories. Each model is registered in its own
 * observable slot, so its whole-object change sets one bit and reruns only that view. Bits live in
 * mDirtyFlags, and 0x200 (the item) and 0x800 (invalidate-all) appear in every mask.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.BorderRadius;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.myaccount.details.ui.PurchasedItemComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ProductInformationBindingImpl extends ProductInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The LinearLayout is found by id into slot 11 of the twelve-entry array. It is the only
        // view whose tag the constructor does not clear.
        sViewsWithIds.put(ViewIds.product_information, 11);
    }

    // views
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ProductInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observable slots: 0 to 8 and 10 hold built component models, and 9 holds the item
        // itself.
        super(bindingComponent, root, 11
            , (TextComponent) bindings[7]
            , (ActionTextComponent) bindings[9]
            , (ActionTextComponent) bindings[10]
            , (ImageComponent) bindings[1]
            , (LinearLayout) bindings[11]
            , (TextComponent) bindings[3]
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[6]
            , (TextComponent) bindings[4]
            , (TextComponent) bindings[5]
            , (TextComponent) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the ten component views.
        this.mboundView0.setTag(null);
        this.productAssemblyIndicator.setTag(null);
        this.productAssemblyInstructions.setTag(null);
        this.productB2bBuyItAgain.setTag(null);
        this.productImage.setTag(null);
        this.productManufacturer.setTag(null);
        this.productName.setTag(null);
        this.productOptions.setTag(null);
        this.productPrice.setTag(null);
        this.productQuantity.setTag(null);
        this.productWarrantyIndicator.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 buy-it-again, 0x2 image, 0x4 options, 0x8 manufacturer, 0x10
                // assembly instructions, 0x20 price, 0x40 quantity, 0x80 assembly indicator, 0x100
                // name, 0x200 item, 0x400 warranty, 0x800 invalidate-all. Each of the first eleven
                // equals 1 shifted by its slot number; for example slot 5 is 1<<5 = 0x20.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, for example right after construction when only 0x800 is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            PurchasedItemComponent viewModel = (PurchasedItemComponent) variable;
            // Slot 9 moves its listener to the new item. Bit 0x200 is in every mask, so swapping
            // the item rebuilds all ten models and recomputes visibility and the click listener.
            updateRegistration(9, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            // Other variable ids are not part of this layout and return false, leaving the flags
            // untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ActionTextComponent.ActionTextViewModel viewModelBuyItAgain = (ActionTextComponent.ActionTextViewModel) object;
                // In every case below, only BR._all marks the slot dirty; other field ids return
                // false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ImageComponent.ImageViewModel productImageViewModel = (ImageComponent.ImageViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                TextComponent.TextViewModel viewModelOptions = (TextComponent.TextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                TextComponent.TextViewModel viewModelManufacturer = (TextComponent.TextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                ActionTextComponent.ActionTextViewModel viewModelAssemblyInstructions = (ActionTextComponent.ActionTextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                TextComponent.TextViewModel productPriceViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                TextComponent.TextViewModel viewModelQuantity = (TextComponent.TextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                TextComponent.TextViewModel viewModelAssemblyIndicator = (TextComponent.TextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                TextComponent.TextViewModel productNameViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9 : {
                // When the item itself reports a change it sets 0x200, the same bit setVariable
                // uses, so every view is rebuilt.
                PurchasedItemComponent viewModel = (PurchasedItemComponent) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10 : {
                TextComponent.TextViewModel viewModelWarrantyIndicator = (TextComponent.TextViewModel) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means changes posted during binding
            // survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every block in this pass works on the same
        // instance even if setVariable runs meanwhile.
        PurchasedItemComponent viewModel = mViewModel;
        int viewModelProductHasAssemblyIndicatorVisibility = 0;
        int viewModelProductHasAssemblyInstructionsVisibility = 0;
        int viewModelProductHasBuyItAgainVisibility = 0;
        int viewModelProductHasOptionsVisibility = 0;
        int viewModelProductHasWarrantyVisibility = 0;
        View.OnClickListener viewModelOnProtectionPlanClick = null;
        ActionTextComponent.ActionTextViewModel viewModelBuyItAgain = null;
        ImageComponent.ImageViewModel productImageViewModel = null;
        TextComponent.TextViewModel viewModelOptions = null;
        TextComponent.TextViewModel viewModelManufacturer = null;
        ActionTextComponent.ActionTextViewModel viewModelAssemblyInstructions = null;
        TextComponent.TextViewModel productPriceViewModel = null;
        TextComponent.TextViewModel viewModelQuantity = null;
        TextComponent.TextViewModel viewModelAssemblyIndicator = null;
        TextComponent.TextViewModel productNameViewModel = null;
        TextComponent.TextViewModel viewModelWarrantyIndicator = null;

        // 0xfff covers all twelve bits. The work below is split into per-slot masks, so a change
        // in one model rebuilds only that model.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Visibility and the listener depend only on the item, so they use 0xa00. With no
                // item these ints stay 0, which is View.VISIBLE, and the listener stays null.
                if ((dirtyFlags & 0xa00L) != 0 && viewModel != null) {
                        // read viewModel.product.hasBuyItAgain ? View.VISIBLE : View.GONE
                        viewModelProductHasBuyItAgainVisibility = ((viewModel.getDataModel().canBuyItAgain()) ? (View.VISIBLE) : (View.GONE));

                        // The method reference captures this particular item, so the listener is
                        // recreated whenever the item changes.
                        viewModelOnProtectionPlanClick = viewModel::onProtectionPlanClick;

                        // read viewModel.product.hasWarranty ? View.VISIBLE : View.GONE
                        viewModelProductHasWarrantyVisibility = ((viewModel.getDataModel().hasWarranty()) ? (View.VISIBLE) : (View.GONE));

                        // read viewModel.product.hasAssemblyInstructions ? View.VISIBLE : View.GONE
                        viewModelProductHasAssemblyInstructionsVisibility = ((viewModel.getDataModel().canViewAssemblyInstructions()) ? (View.VISIBLE) : (View.GONE));

                        // read viewModel.product.hasAssemblyIndicator ? View.VISIBLE : View.GONE
                        viewModelProductHasAssemblyIndicatorVisibility = ((viewModel.getDataModel().hasService()) ? (View.VISIBLE) : (View.GONE));

                        // read viewModel.product.hasOptions ? View.VISIBLE : View.GONE
                        viewModelProductHasOptionsVisibility = ((viewModel.getDataModel().hasProductOptions()) ? (View.VISIBLE) : (View.GONE));
                }

            // 0xa01 adds the buy-it-again bit to the item and invalidate bits. Each later block
            // follows the same pattern with its own slot bit.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (viewModel != null) {
                    // The item builds the buy-it-again action model. Without an item the model
                    // stays null, and the view is bound with null.
                    viewModelBuyItAgain = viewModel.buildBuyItAgainAction();
                }
                // Registering the fresh model, or null, in slot 0 replaces the listener on any
                // model built in an earlier pass.
                updateRegistration(0, viewModelBuyItAgain);
            }

            if ((dirtyFlags & 0xa02L) != 0) {

                Number viewModelProductId = null;
                if (viewModel != null) {
                    // read viewModel.product.productId
                    viewModelProductId = viewModel.getDataModel().getImageId();
                }
                // A missing image id leaves the model null. Otherwise the Number is truncated with
                // longValue, so 12345 gives the id string 12345 and 12.9 would give 12. A new
                // image model is created on every pass, drawn without corner radius.
                if (viewModelProductId != null) {
                    long productId = viewModelProductId.longValue();
                    productImageViewModel = ImageComponentFactory.INSTANCE.createImage();
                    productImageViewModel.setImageIreId(String.valueOf(productId));
                    productImageViewModel.getCommonAttrs().setCornerRadius(BorderRadius.NoBorderRadius.INSTANCE);
                }
                updateRegistration(1, productImageViewModel);
            }

            if ((dirtyFlags & 0xa04L) != 0) {

                if (viewModel != null) {
                    viewModelOptions = viewModel.buildOptionsText();
                }
                updateRegistration(2, viewModelOptions);
            }

            if ((dirtyFlags & 0xa08L) != 0) {

                if (viewModel != null) {
                    viewModelManufacturer = viewModel.buildByLineText();
                }
                updateRegistration(3, viewModelManufacturer);
            }

            if ((dirtyFlags & 0xa10L) != 0) {

                if (viewModel != null) {
                    viewModelAssemblyInstructions = viewModel.buildAssemblyInstructionsAction();
                }
                updateRegistration(4, viewModelAssemblyInstructions);
            }

            if ((dirtyFlags & 0xa20L) != 0) {

                Number viewModelProductPrice = null;
                if (viewModel != null) {
                    // read viewModel.product.price
                    viewModelProductPrice = viewModel.getDataModel().getPrice();
                }
                // A null price leaves the price view bound with null. Otherwise the float is
                // appended to the label, so a price of 19.99 shows as Product Total: $19.99. The
                // model uses bold weight at size 1000 with the default label color.
                if (viewModelProductPrice != null) {
                    float productPrice = viewModelProductPrice.floatValue();
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    // The shared factory is prepared before each create call, here and again for
                    // the name model.
                    textComponentFactory.prepare();
                    productPriceViewModel = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Bold.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    // read "Product Total: $" + viewModel.product.price
                    productPriceViewModel.setText("Product Total: $" + productPrice);
                }
                // The price slot observes the freshly created model, so a later change to it sets
                // 0x20 and reruns only this block and its bind.
                updateRegistration(5, productPriceViewModel);
            }

            if ((dirtyFlags & 0xa40L) != 0) {

                if (viewModel != null) {
                    viewModelQuantity = viewModel.buildQuantityText();
                }
                updateRegistration(6, viewModelQuantity);
            }

            if ((dirtyFlags & 0xa80L) != 0) {

                if (viewModel != null) {
                    viewModelAssemblyIndicator = viewModel.buildAssemblyText();
                }
                updateRegistration(7, viewModelAssemblyIndicator);
            }

            // 0xb00 is the item, the name slot and invalidate-all. The name model is rebuilt from
            // the data model's name, not taken from the model that reported the change.
            if ((dirtyFlags & 0xb00L) != 0) {

                String viewModelProductName = null;
                if (viewModel != null) {
                    // read viewModel.product.name
                    viewModelProductName = viewModel.getDataModel().getName();
                }
                // A null name leaves the model null; otherwise it uses the price style except for
                // regular weight.
                if (viewModelProductName != null) {
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    textComponentFactory.prepare();
                    productNameViewModel = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                            FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    productNameViewModel.setText(viewModelProductName);
                }
                updateRegistration(8, productNameViewModel);
            }

            // 0xe00 combines the warranty bit 0x400 with the item and invalidate bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    viewModelWarrantyIndicator = viewModel.buildProtectionPlanText();
                }
                updateRegistration(10, viewModelWarrantyIndicator);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa00L) != 0) {
            // The root view receives the protection-plan click handler. With no item it gets null,
            // which removes any earlier handler.
            this.mboundView0.setOnClickListener(viewModelOnProtectionPlanClick);
            // Each view's visibility comes from one data-model check: assembly indicator from
            // hasService, assembly instructions from canViewAssemblyInstructions, buy-it-again
            // from canBuyItAgain, options from hasProductOptions, warranty from hasWarranty. A
            // false check gives View.GONE.
            this.productAssemblyIndicator.setVisibility(viewModelProductHasAssemblyIndicatorVisibility);
            this.productAssemblyInstructions.setVisibility(viewModelProductHasAssemblyInstructionsVisibility);
            this.productB2bBuyItAgain.setVisibility(viewModelProductHasBuyItAgainVisibility);
            this.productOptions.setVisibility(viewModelProductHasOptionsVisibility);
            this.productWarrantyIndicator.setVisibility(viewModelProductHasWarrantyVisibility);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // Each component view receives its model, or null, only when its mask matched, so
            // views whose models did not change are left as they are.
            BindingAdaptersComponents.bindComponentViewModel(this.productAssemblyIndicator, viewModelAssemblyIndicator);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productAssemblyInstructions, viewModelAssemblyInstructions);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // Buy-it-again gets its visibility from the item block above and its action model
            // here, and each is gated by a different mask.
            BindingAdaptersComponents.bindComponentViewModel(this.productB2bBuyItAgain, viewModelBuyItAgain);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productImage, productImageViewModel);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productManufacturer, viewModelManufacturer);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productName, productNameViewModel);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productOptions, viewModelOptions);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productPrice, productPriceViewModel);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productQuantity, viewModelQuantity);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productWarrantyIndicator, viewModelWarrantyIndicator);
        }
    }
}
