/*
 * Binds a TarotCartViewModel to the items-in-cart row. For each of six views it builds a child
 * view model (header, price, total, image, item count, checkout button), hands it to
 * BindingAdaptersComponents.bindComponentViewModel, and registers it so later changes come back
 * through onFieldChange. All state lives in the dirtyFlags bit mask: 0x1 to 0x20 track the six
 * child view models, 0x40 the TarotCartViewModel, and 0x80 a full invalidation. setVariable,
 * invalidateAll and the change handlers only set bits and request a rebind. executeBindings then
 * reads and clears the mask and redoes only the sections whose bits are set.
 */
package app.databinding16;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.homepage3.JalvoRia;
import app.home.widgets.TarotCartViewModel;
import app.ui.image.ImageComponentFactory;
import app.price.range.PriceComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.design.token.BorderRadius.LargeBorderRadius;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ItemsInCartBindingImpl extends ItemsInCartBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Root ConstraintLayout from bindings index 0. It receives the checkout click listener, so a
     * tap anywhere on the row runs the button's click.
     */
    private final ConstraintLayout boundView0;
    /**
     * Reused across binding passes: it is created once, then pointed at the newest button view
     * model.
     */
    private ButtonClickListener onClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80.
     */
    private long dirtyFlags = -1L;

    public ItemsInCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the seven views of the layout, root included, in the array order the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ItemsInCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: 6 is the button, 1 the header, 2 the image, 3
        // the item count, 5 the price and 4 the total text. The second 7 is the number of
        // observable slots, 0 to 6, used by updateRegistration.
        super(bindingComponent, root, 7, ((ButtonComponent) bindings[6]), ((TextComponent) bindings[1]), ((ImageComponent) bindings[2]), ((TextComponent) bindings[3]), ((PriceComponent) bindings[5]), ((TextComponent) bindings[4]));
        // Clears the tags mapBindings used to locate each view, so no binding tag is left on the
        // views.
        this.itemsInCartButton.setTag(null);
        this.itemsInCartHeaderText.setTag(null);
        this.itemsInCartImage.setTag(null);
        this.itemsInCartItemsText.setTag(null);
        this.itemsInCartPrice.setTag(null);
        this.itemsInCartTotalPrice.setTag(null);
        this.boundView0 = ((ConstraintLayout) bindings[0]);
        this.boundView0.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass with bit 0x80, so every section runs once even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the mask under the lock. A bit set by a notification during this pass
        // stays in the field and causes another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PriceComponent.PriceViewModel priceComponentViewModel = null;
        TextComponent.TextViewModel totalTextComponentViewModel = null;
        TextComponent.TextViewModel itemsInCartTextViewModel = null;
        ImageComponent.ImageViewModel imageViewModel = null;
        TextComponent.TextViewModel headerTextViewModel = null;
        TarotCartViewModel viewModel = this.mViewModel;
        ButtonClickListener onClickListener = null;
        ButtonComponent.ButtonViewModel buttonViewModel = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the section's own bit plus 0x40 and 0x80. For example, 0xc1 runs the
            // header section on a header change, on a new or changed TarotCartViewModel, or after
            // invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null ? HelperUtils.createTextComponentBAfterReset(TextComponentFactory.INSTANCE) : null
                    headerTextViewModel = (viewModel != null) ? HelperUtils.createTextComponentBAfterReset(TextComponentFactory.INSTANCE) : null;
                    // A fresh header view model is built on every pass, with the cart item's title
                    // as its text. With no view model the header stays null, and the view is bound
                    // to null.
                    if (viewModel != null) {
                        headerTextViewModel.setText3(viewModel.getCartItem().getTitle());
                    }

                // Moves slot 0 from the previous header object to this new one, so only the header
                // now on screen can set bit 0x1. Passing null just releases the slot.
                updateRegistration(0, headerTextViewModel);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel != null ? PriceComponentFactory.createPrice(viewModel.getCartItem().getPrice(), "", false, 4) : null
                    priceComponentViewModel = (viewModel != null) ? PriceComponentFactory.createPrice(viewModel.getCartItem().getPrice(), "", false, 4) : null;
                updateRegistration(1, priceComponentViewModel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                // read viewModel != null ? viewModel.buildTotalText() : null
                totalTextComponentViewModel = (viewModel != null) ? viewModel.buildTotalText() : null;
                updateRegistration(2, totalTextComponentViewModel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // an image IRE id is preferred; the image URL is the fallback
                if (viewModel != null) {
                    // getImageIreId must not be null here, because its length is read. An empty id
                    // (length 0) takes the URL branch. With no view model neither branch runs, and
                    // the image is bound to null.
                    if (viewModel.getCartItem().getImageIreId().length() > 0) {
                        imageViewModel = ImageComponentFactory.INSTANCE.createImage();
                        imageViewModel.setImageIreId(viewModel.getCartItem().getImageIreId());
                        imageViewModel.getCommonAttrs().setBorderRadius(LargeBorderRadius.INSTANCE);
                    } else {
                        imageViewModel = ImageComponentFactory.INSTANCE.createImage();
                        imageViewModel.setImageUrl(viewModel.getCartItem().getImageUrl());
                        imageViewModel.getCommonAttrs().setBorderRadius(LargeBorderRadius.INSTANCE);
                    }
                }
                updateRegistration(3, imageViewModel);
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                // read viewModel != null ? viewModel.buildItemCountText() : null
                itemsInCartTextViewModel = (viewModel != null) ? viewModel.buildItemCountText() : null;
updateRegistration(4, itemsInCartTextViewModel);
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                // read viewModel != null ? viewModel.buildCheckoutButton() : null
                buttonViewModel = (viewModel != null) ? viewModel.buildCheckoutButton() : null;
updateRegistration(5, buttonViewModel);

                // With no button view model the local listener stays null. The root's click
                // handler is then removed below, rather than left pointing at an old button.
                if (buttonViewModel != null) {


                    {
                        onClickListener = this.onClickListener;
                        if (onClickListener == null) {
                            onClickListener = new ButtonClickListener();
                            this.onClickListener = onClickListener;
                        }
                        // The shared listener now forwards to this pass's button view model.
                        onClickListener.setValue(buttonViewModel);
                    }
                }
            }
        }
        // Views are written only after every section has computed its value, each under the mask
        // used to compute it. A view whose section was skipped keeps what it last showed.
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.itemsInCartButton, buttonViewModel);
            // The listener is attached to the root, not the button view, and is updated together
            // with the button under mask 0xe0.
            this.boundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.itemsInCartHeaderText, headerTextViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.itemsInCartImage, imageViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.itemsInCartItemsText, itemsInCartTextViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.itemsInCartPrice, priceComponentViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.itemsInCartTotalPrice, totalTextComponentViewModel);
        }
    }

    /**
     * Static, so it holds no reference to the binding. It sits on the root only while value is
     * non-null, because executeBindings sets a null listener otherwise.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        private ButtonComponent.ButtonViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }

        public ButtonClickListener setValue(ButtonComponent.ButtonViewModel value) {
            this.value = value;
            return this;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x80 left by invalidateAll before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of ORing into it. Nothing is lost, because 0x80 is in
            // every section mask and so every section recomputes.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 to 5 are the child view models
        // and 6 is the TarotCartViewModel. Returning true makes the framework request a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangePriceComponentViewModel((PriceComponent.PriceViewModel) object, fieldId);
            case 2 :
                return onChangeTotalTextComponentViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 4 :
                return onChangeItemsInCartTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
            case 6 :
                return onChangeViewModel((TarotCartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTextViewModel(TextComponent.TextViewModel ViewModel, int fieldId) {
        // Only a whole-object notification, JalvoRia._all, marks a child section. A notification
        // about a single property of a child view model is ignored by each of these six handlers.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceComponentViewModel(PriceComponent.PriceViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalTextComponentViewModel(TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewModel(ImageComponent.ImageViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsInCartTextViewModel(TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModel(ButtonComponent.ButtonViewModel ViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TarotCartViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x40, which reruns every section. Each named property sets
        // only the bit of the one section it feeds. For example, JalvoRia.buttonViewModel sets
        // 0x20, so the next pass runs only the 0xe0 section and rebuilds the button and its
        // listener.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.buttonViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.headerTextViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.imageViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.itemsInCartTextViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.totalTextComponentViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == JalvoRia.priceComponentViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id on the view model returns false and triggers no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only JalvoRia.viewModel is accepted. Any other id leaves all state untouched and returns
        // false.
        if (JalvoRia.viewModel == variableId) {
            TarotCartViewModel viewModel = (TarotCartViewModel) variable;
            // Moves slot 6 to the new view model before storing it, so its notifications reach
            // onChangeViewModel. A null model just releases the slot, and every section then binds
            // null.
            this.updateRegistration(6, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // 0x40 is in all six section masks, so the next pass rebuilds every view from the
                // new model.
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(JalvoRia.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
