/*
 * Binds an OrderItemCell to an order item row built from button, image and text components plus
 * indicator views. The cell is observed in slot 11. When the cell bit or the full-rebind bit is
 * set, thirteen component view models are built from the cell's data, and executeBindings
 * registers each one in its own slot from 0 to 13, skipping 11. A whole-object notice from any of
 * them sets that slot's bit, so only that component is rebuilt and rebound on the next pass.
 * Indicator and button visibilities and the row's click listener change only on the cell or
 * full-rebind bit.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import app.myaccount.orderdetail.cells.OrderItemCell;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.BorderRadius;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;

public class OrderItemBinding extends OrderItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // product_description has no binding tag and is found by id instead, landing at index 14
        // of the bindings array; that is why it is the one mapped view whose tag is not cleared in
        // the constructor.
        sViewsWithIds.put(app.R.id.product_description, 14);
    }
    /**
     * Bit n belongs to slot n, so slot 0 is 0x1 and slot 13 is 0x2000, and 0x4000 is the
     * full-rebind bit; the -1 start value is replaced by 0x4000 once the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at 0, the thirteen tagged component views at 1 to 13, and the
        // id-only product description at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local fields, slots 0 to 13, cover the thirteen component view models plus the
        // cell; the fourteen view casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 14
                , (com.eldaza.component.foundational.button.ButtonComponent) bindings[12]
                , (com.eldaza.component.foundational.button.ButtonComponent) bindings[13]
                , (com.eldaza.component.foundational.button.ButtonComponent) bindings[11]
                , (com.eldaza.component.foundational.image.ImageComponent) bindings[1]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[10]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[8]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[7]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[6]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[5]
                );
        this.addAssembly.setTag(null);
        this.addWarranty.setTag(null);
        this.addWriteAReview.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatus.setTag(null);
        this.productAssemblyIndicator.setTag(null);
        this.productName.setTag(null);
        this.productWarrantyIndicator.setTag(null);
        this.registryGiftIndicator.setTag(null);
        this.replacementCompletedIndicator.setTag(null);
        this.replacementStartedIndicator.setTag(null);
        this.returnStartedIndicator.setTag(null);
        this.statusDate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x4000, so a full invalidation rebuilds
                // every component model, reapplies every visibility and rebinds every view.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted and cast to OrderItemCell; any other id returns false.
            // Bit 0x800 is part of every mask, so a new cell rebuilds everything.
            if (app.core.main.BR.viewModel == variableId) {
                OrderItemCell ViewModel = (OrderItemCell) variable;
                updateRegistration(11, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                notifyPropertyChanged(app.core.main.BR.viewModel);
                requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings; an
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelZAddWarrantyButton((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel) object, fieldId);
        case 1 :
            return onChangeViewModelItemImage((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
        case 2 :
            return onChangeViewModelRegistryGift((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 3 :
            return onChangeViewModelZAddWriteAReview((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel) object, fieldId);
        case 4 :
            return onChangeViewModelZStatusDate((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 5 :
            return onChangeViewModelZAddAssemblyButton((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel) object, fieldId);
        case 6 :
            return onChangeViewModelReplacementStartedIndicator((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 7 :
            return onChangeViewModelReturnStartedIndicator((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 8 :
            return onChangeViewModelReplacementCompletedIndicator((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 9 :
            return onChangeViewModelProductAssemblyIndicator((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 10 :
            return onChangeViewModelProductName((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 11 :
            return onChangeViewModel((app.myaccount.orderdetail.cells.OrderItemCell) object, fieldId);
        case 12 :
            return onChangeViewModelOrderStatus((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        case 13 :
            return onChangeViewModelProductWarrantyIndicator((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below keeps the same rule: only the whole-object notice BR._all sets that
     * slot's bit, here 0x1 for slot 0, and a single-property notice returns false with no rebind.
     */
    private boolean onChangeViewModelZAddWarrantyButton(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel ViewModelZAddWarrantyButton, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the 0x4802 image block, so a changed image model makes a new image
     * component from the cell's data and binds it, while visibilities stay as they are.
     */
    private boolean onChangeViewModelItemImage(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelItemImage, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the registry-gift block: the cell is asked for a new text model, slot 2
     * is re-registered on it, and the indicator view is rebound.
     */
    private boolean onChangeViewModelRegistryGift(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelRegistryGift, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZAddWriteAReview(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel ViewModelZAddWriteAReview, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebuilds only the status date text; its visibility is recomputed only by the cell
     * bit or the full-rebind bit.
     */
    private boolean onChangeViewModelZStatusDate(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelZStatusDate, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZAddAssemblyButton(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel ViewModelZAddAssemblyButton, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplacementStartedIndicator(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelReplacementStartedIndicator, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnStartedIndicator(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelReturnStartedIndicator, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplacementCompletedIndicator(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelReplacementCompletedIndicator, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductAssemblyIndicator(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelProductAssemblyIndicator, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the product name block create a new TextViewModel from the factory and
     * register slot 10 on it, so the model that reported the change is no longer observed.
     */
    private boolean onChangeViewModelProductName(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelProductName, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x800 as setVariable, so a whole-object change on the current cell has the
     * same effect as setting the cell again.
     */
    private boolean onChangeViewModel(app.myaccount.orderdetail.cells.OrderItemCell ViewModel, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatus(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelOrderStatus, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the highest child slot; the full-rebind bit sits just above it at 0x4000.
     */
    private boolean onChangeViewModelProductWarrantyIndicator(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelProductWarrantyIndicator, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so notices that arrive during this
            // pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        OrderItemCell viewModel = mViewModel;
        int viewModelAddAssemblyVisibility = 0;
        int viewModelAddWarrantyVisibility = 0;
        int viewModelAddWriteAReviewVisibility = 0;
        int viewModelProductAssemblyIndicatorVisibility = 0;
        int viewModelProductWarrantyIndicatorVisibility = 0;
        int viewModelRegistryGiftVisibility = 0;
        int viewModelReplacementCompletedIndicatorVisibility = 0;
        int viewModelReplacementStartedIndicatorVisibility = 0;
        int viewModelReturnStartedIndicatorVisibility = 0;
        int viewModelZStatusDateVisibility = 0;
        View.OnClickListener viewModelOnItemClickedAndroidViewViewOnClickListener = null;
        ButtonComponent.ButtonViewModel viewModelZAddWarrantyButton = null;
        ImageComponent.ImageViewModel viewModelItemImage = null;
        TextComponent.TextViewModel viewModelRegistryGift = null;
        ButtonComponent.ButtonViewModel viewModelZAddWriteAReview = null;
        TextComponent.TextViewModel viewModelZStatusDate = null;
        ButtonComponent.ButtonViewModel viewModelZAddAssemblyButton = null;
        TextComponent.TextViewModel viewModelReplacementStartedIndicator = null;
        TextComponent.TextViewModel viewModelReturnStartedIndicator = null;
        TextComponent.TextViewModel viewModelReplacementCompletedIndicator = null;
        TextComponent.TextViewModel viewModelProductAssemblyIndicator = null;
        TextComponent.TextViewModel viewModelProductName = null;
        TextComponent.TextViewModel viewModelOrderStatus = null;
        TextComponent.TextViewModel viewModelProductWarrantyIndicator = null;

        // 0x7fff covers all fifteen bits, so the computing part is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // visibilities and the click listener depend only on the view model itself
            if ((dirtyFlags & 0x4800L) != 0 && viewModel != null) {
                // The status date is the one inverted visibility: isStatusDateHidden returning
                // true gives GONE, while for every other flag in this block true gives VISIBLE.
                viewModelZStatusDateVisibility = viewModel.getDataModel().isStatusDateHidden() ? View.GONE : View.VISIBLE;
                viewModelProductWarrantyIndicatorVisibility = viewModel.getDataModel().hasWarranty() ? View.VISIBLE : View.GONE;
                viewModelAddAssemblyVisibility = viewModel.getDataModel().canAddAssembly() ? View.VISIBLE : View.GONE;
                viewModelProductAssemblyIndicatorVisibility = viewModel.getDataModel().hasAssembly() ? View.VISIBLE : View.GONE;
                viewModelAddWriteAReviewVisibility = viewModel.getDataModel().canWriteReview() ? View.VISIBLE : View.GONE;
                viewModelAddWarrantyVisibility = viewModel.getDataModel().canAddWarranty() ? View.VISIBLE : View.GONE;
                // The cell's listener is taken again whenever the cell bit or the full-rebind bit
                // reruns this block.
                viewModelOnItemClickedAndroidViewViewOnClickListener = viewModel.buildItemClickListener();
                viewModelReplacementStartedIndicatorVisibility = viewModel.getDataModel().isReplacementStarted() ? View.VISIBLE : View.GONE;
                viewModelReturnStartedIndicatorVisibility = viewModel.getDataModel().isReturnStarted() ? View.VISIBLE : View.GONE;
                viewModelRegistryGiftVisibility = viewModel.getDataModel().isRegistryGift() ? View.VISIBLE : View.GONE;
                viewModelReplacementCompletedIndicatorVisibility = viewModel.getDataModel().isReplacementCompleted() ? View.VISIBLE : View.GONE;
            }
            // Each block below runs on the cell bit, the full-rebind bit or its own slot bit; for
            // example 0x4801 is 0x4000 plus 0x800 plus 0x1 for the warranty button.
            if ((dirtyFlags & 0x4801L) != 0) {
                    if (viewModel != null) {
                        viewModelZAddWarrantyButton = viewModel.buildAddProtectionButton();
                    }
                // This runs even when the cell is null, which registers slot 0 to null so the
                // previous button model is no longer observed.
                updateRegistration(0, viewModelZAddWarrantyButton);
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                    if (viewModel != null) {
                        // A new image model is created each time this block runs rather than the
                        // previous one being reused.
                        viewModelItemImage = ImageComponentFactory.INSTANCE.createImage();
                        viewModelItemImage.setImageIreId(viewModel.getDataModel().getImage());
                        viewModelItemImage.getCommonAttrs().setCornerRadius(BorderRadius.NoBorderRadius.INSTANCE);
                    }
                updateRegistration(1, viewModelItemImage);
            }
            if ((dirtyFlags & 0x4804L) != 0) {
                    if (viewModel != null) {
                        viewModelRegistryGift = viewModel.buildRegistryGiftText();
                    }
                updateRegistration(2, viewModelRegistryGift);
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                    if (viewModel != null) {
                        viewModelZAddWriteAReview = viewModel.buildWriteReviewButton();
                    }
                updateRegistration(3, viewModelZAddWriteAReview);
            }
            if ((dirtyFlags & 0x4810L) != 0) {
                    if (viewModel != null) {
                        viewModelZStatusDate = viewModel.buildStatusText();
                    }
                updateRegistration(4, viewModelZStatusDate);
            }
            if ((dirtyFlags & 0x4820L) != 0) {
                    if (viewModel != null) {
                        viewModelZAddAssemblyButton = viewModel.buildAddAssemblyButton();
                    }
                updateRegistration(5, viewModelZAddAssemblyButton);
            }
            if ((dirtyFlags & 0x4840L) != 0) {
                    if (viewModel != null) {
                        viewModelReplacementStartedIndicator = viewModel.buildReplacementOrderedText();
                    }
                updateRegistration(6, viewModelReplacementStartedIndicator);
            }
            if ((dirtyFlags & 0x4880L) != 0) {
                    if (viewModel != null) {
                        viewModelReturnStartedIndicator = viewModel.buildRefundText();
                    }
                updateRegistration(7, viewModelReturnStartedIndicator);
            }
            if ((dirtyFlags & 0x4900L) != 0) {
                    if (viewModel != null) {
                        viewModelReplacementCompletedIndicator = viewModel.buildReplacedItemText();
                    }
                updateRegistration(8, viewModelReplacementCompletedIndicator);
            }
            if ((dirtyFlags & 0x4a00L) != 0) {
                    if (viewModel != null) {
                        viewModelProductAssemblyIndicator = viewModel.buildArrivalText();
                    }
                updateRegistration(9, viewModelProductAssemblyIndicator);
            }
            if ((dirtyFlags & 0x4c00L) != 0) {
                    if (viewModel != null) {
                        // the product name is shown on a single line
                        TextComponentFactory textFactory = TextComponentFactory.INSTANCE;
                        textFactory.initialize();
                        viewModelProductName = textFactory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size2000.INSTANCE,
                                FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                        viewModelProductName.setText(viewModel.getDataModel().getName());
                        viewModelProductName.setMaxLines(1);
                        viewModelProductName.setEllipsizeEnd(true);
                    }
                updateRegistration(10, viewModelProductName);
            }
            // 0x5800 is 0x4000, 0x1000 and 0x800. Order status uses the same style shape as the
            // product name at a smaller text size, with no line limit or ellipsis.
            if ((dirtyFlags & 0x5800L) != 0) {
                    if (viewModel != null) {
                        TextComponentFactory textFactory = TextComponentFactory.INSTANCE;
                        textFactory.initialize();
                        viewModelOrderStatus = textFactory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                                FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                        viewModelOrderStatus.setText(viewModel.getDataModel().getOrderStatus());
                    }
                updateRegistration(12, viewModelOrderStatus);
            }
            // 0x6800 is 0x4000, 0x2000 and 0x800, for the warranty indicator text.
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        viewModelProductWarrantyIndicator = viewModel.buildWarrantyText();
                    }
                updateRegistration(13, viewModelProductWarrantyIndicator);
            }
        }
        // These are applied under the same mask that computed them. With a null cell each of these
        // views gets visibility 0, which is View.VISIBLE, and the root loses its click listener.
        if ((dirtyFlags & 0x4800L) != 0) {
                    this.addAssembly.setVisibility(viewModelAddAssemblyVisibility);
                    this.addWarranty.setVisibility(viewModelAddWarrantyVisibility);
                    this.addWriteAReview.setVisibility(viewModelAddWriteAReviewVisibility);
                    // Clicks anywhere on the row's root view go to the listener the cell built.
                    this.mboundView0.setOnClickListener(viewModelOnItemClickedAndroidViewViewOnClickListener);
                    this.productAssemblyIndicator.setVisibility(viewModelProductAssemblyIndicatorVisibility);
                    this.productWarrantyIndicator.setVisibility(viewModelProductWarrantyIndicatorVisibility);
                    this.registryGiftIndicator.setVisibility(viewModelRegistryGiftVisibility);
                    this.replacementCompletedIndicator.setVisibility(viewModelReplacementCompletedIndicatorVisibility);
                    this.replacementStartedIndicator.setVisibility(viewModelReplacementStartedIndicatorVisibility);
                    this.returnStartedIndicator.setVisibility(viewModelReturnStartedIndicatorVisibility);
                    this.statusDate.setVisibility(viewModelZStatusDateVisibility);
        }
        // Each view is rebound under the same mask that rebuilt its model, so it is touched only
        // when its model was just replaced; with a null cell it receives null.
        if ((dirtyFlags & 0x4820L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.addAssembly, viewModelZAddAssemblyButton);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.addWarranty, viewModelZAddWarrantyButton);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.addWriteAReview, viewModelZAddWriteAReview);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.itemImage, viewModelItemImage);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.orderStatus, viewModelOrderStatus);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productAssemblyIndicator, viewModelProductAssemblyIndicator);
        }
        // The product description view in slot 14 gets no binding here; only the product name
        // component receives the slot 10 model.
        if ((dirtyFlags & 0x4c00L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productName, viewModelProductName);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.productWarrantyIndicator, viewModelProductWarrantyIndicator);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.registryGiftIndicator, viewModelRegistryGift);
        }
        if ((dirtyFlags & 0x4900L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.replacementCompletedIndicator, viewModelReplacementCompletedIndicator);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.replacementStartedIndicator, viewModelReplacementStartedIndicator);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.returnStartedIndicator, viewModelReturnStartedIndicator);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.statusDate, viewModelZStatusDate);
        }
    }
}
