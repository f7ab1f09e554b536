/*
 * Binds an order summary, with order number and label, price and label, a view-invoice link and a
 * view-invoice button, to an OrderDetailsComponents model. executeBindings asks the model to
 * create one component view model per view, registers each as an observable in its own slot, and
 * passes it to BindingAdaptersComponents.bindComponentViewModel; it also sets the visibility of
 * the price, label, link and button from the model's data. The model sits in slot 5 with flag 0x20
 * and flag 0x80 forces a full pass, so both bits appear in every per-view mask. A whole change on
 * one child model sets only that child's flag and rebinds only its view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.myaccount.details.ui.OrderDetailsComponents;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class OrderSummaryBinding extends app.ui.binding5.OrderSummaryBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped; index 0 is the root, and 1 to 6 are handed to the base
        // constructor in the order its parameters take them, which is not their index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[5]
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        this.orderNumberLabel.setTag(null);
        this.orderPrice.setTag(null);
        this.orderPriceLabel.setTag(null);
        this.viewInvoice.setTag(null);
        this.viewInvoiceButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7 with no variable behind it; it lies in every mask tested in
                // executeBindings, so the first pass binds every view and sets every visibility.
                mDirtyFlags = 0x80L;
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
        int viewModelId = BR.viewModel;
        boolean variableSet = true;
            if (viewModelId == variableId) {
                    OrderDetailsComponents viewModel = (OrderDetailsComponents) variable;
                    // Slot 5 is the model's own slot; registering a new model detaches the
                    // listener from the old one.
                    updateRegistration(5, viewModel);
                    this.mViewModel = viewModel;
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    notifyPropertyChanged(viewModelId);
                    requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets flag 1 << n, so, for example, a whole change on the price model in slot 2
        // sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewInvoice((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOrderPriceLabel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelOrderPrice((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelViewInvoiceButton((ButtonComponent.ButtonViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelOrderNumber((TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((OrderDetailsComponents) object, fieldId);
            case 6 :
                return onChangeViewModelOrderNumberLabel((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewInvoice(ActionTextComponent.ActionTextViewModel ViewModelViewInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPriceLabel(TextComponent.TextViewModel ViewModelOrderPriceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPrice(TextComponent.TextViewModel ViewModelOrderPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewInvoiceButton(ButtonComponent.ButtonViewModel ViewModelViewInvoiceButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(TextComponent.TextViewModel ViewModelOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OrderDetailsComponents ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumberLabel(TextComponent.TextViewModel ViewModelOrderNumberLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsComponents viewModel = mViewModel;
        int orderPriceVisibility = 0;
        int viewInvoiceButtonVisibility;
        ActionTextComponent.ActionTextViewModel viewModelViewInvoice;
        TextComponent.TextViewModel viewModelOrderPriceLabel;
        ButtonComponent.ButtonViewModel viewModelViewInvoiceButton;
        TextComponent.TextViewModel viewModelOrderNumber;
        TextComponent.TextViewModel viewModelOrderNumberLabel;
        TextComponent.TextViewModel viewModelOrderPrice;
        int viewInvoiceVisibility;

        // 0xff is all eight flags; when none is set the else branch runs and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0 is View.VISIBLE, 8 is View.GONE
            if ((dirtyFlags & 0xa0L) != 0 && viewModel != null) {
                boolean showInvoiceButton = viewModel.getDataModel().canViewInvoice();
                // Price and its label share one value: GONE unless getOrderCost() is non-null.
                // For example, a null total gives 8 for both.
                orderPriceVisibility = 8;
                // The invoice button and the invoice link follow separate rules, canViewInvoice
                // and canViewInvoiceAsGuest, so either, both or neither may be visible.
                viewInvoiceButtonVisibility = showInvoiceButton ? 0 : 8;
                viewInvoiceVisibility = viewModel.getDataModel().canViewInvoiceAsGuest() ? 0 : 8;
                if (viewModel.getDataModel().getOrderCost() != null) {
                    orderPriceVisibility = 0;
                }
            } else {
                // These zeros are applied only when 0xa0 is set, that is when the model is null on
                // a full or model pass; otherwise the views keep their present visibility.
                viewInvoiceButtonVisibility = 0;
                orderPriceVisibility = 0;
                viewInvoiceVisibility = 0;
            }
            // Each child step follows one pattern: its own flag joined with 0xa0 decides whether
            // the model is asked again, and the result, null when there is no model, is registered
            // in the child's slot so later whole changes reach onFieldChange. For example, 0xa1 is
            // the link's flag 0x1 plus 0xa0.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    viewModelViewInvoice = viewModel.createViewInvoiceLink();
                } else {
                    viewModelViewInvoice = null;
                }
                updateRegistration(0, viewModelViewInvoice);
            } else {
                viewModelViewInvoice = null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    // The price-label view gets the model from createItemCountLabel, and the price
                    // view in the next step the one from createCurrencyLabel.
                    viewModelOrderPriceLabel = viewModel.createItemCountLabel();
                } else {
                    viewModelOrderPriceLabel = null;
                }
                updateRegistration(1, viewModelOrderPriceLabel);
            } else {
                viewModelOrderPriceLabel = null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    viewModelOrderPrice = viewModel.createCurrencyLabel();
                } else {
                    viewModelOrderPrice = null;
                }
                updateRegistration(2, viewModelOrderPrice);
            } else {
                viewModelOrderPrice = null;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModel != null) {
                    viewModelViewInvoiceButton = viewModel.createViewInvoiceButton();
                } else {
                    viewModelViewInvoiceButton = null;
                }
                updateRegistration(3, viewModelViewInvoiceButton);
            } else {
                viewModelViewInvoiceButton = null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (viewModel != null) {
                    viewModelOrderNumber = viewModel.createOrderHashLabel();
                } else {
                    viewModelOrderNumber = null;
                }
                updateRegistration(4, viewModelOrderNumber);
            } else {
                viewModelOrderNumber = null;
            }
            // 0xe0 joins the label's flag 0x40 with 0xa0; its slot is 6, as slot 5 belongs to the
            // model itself.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelOrderNumberLabel = viewModel.createOrderNumberLabel();
                } else {
                    viewModelOrderNumberLabel = null;
                }
                updateRegistration(6, viewModelOrderNumberLabel);
            } else {
                viewModelOrderNumberLabel = null;
            }
        } else {
            // Reached only when no flag is set, and then no bind step below runs, so these values
            // are never applied.
            viewInvoiceVisibility = 0;
            viewInvoiceButtonVisibility = 0;
            viewModelOrderNumberLabel = null;
            viewModelOrderPrice = null;
            viewModelViewInvoiceButton = null;
            viewModelOrderNumber = null;
            viewModelViewInvoice = null;
            viewModelOrderPriceLabel = null;
        }
        // Each bind step repeats the mask of the step that built its model, so a view is rebound
        // exactly when its model was rebuilt, possibly to null.
        if ((dirtyFlags & 0xb0L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.orderNumber, viewModelOrderNumber);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.orderNumberLabel, viewModelOrderNumberLabel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                this.orderPrice.setVisibility(orderPriceVisibility);
                this.orderPriceLabel.setVisibility(orderPriceVisibility);
                // The link and the button are set in this block with the price because all four
                // depend only on 0xa0.
                this.viewInvoice.setVisibility(viewInvoiceVisibility);
                this.viewInvoiceButton.setVisibility(viewInvoiceButtonVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.orderPrice, viewModelOrderPrice);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.orderPriceLabel, viewModelOrderPriceLabel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.viewInvoice, viewModelViewInvoice);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.viewInvoiceButton, viewModelViewInvoiceButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewInvoice
        flag 1 (0x2L): viewModel.orderPriceLabel
        flag 2 (0x4L): viewModel.orderPrice
        flag 3 (0x8L): viewModel.viewInvoiceButton
        flag 4 (0x10L): viewModel.orderNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.orderNumberLabel
        flag 7 (0x80L): null
    flag mapping end*/
}
