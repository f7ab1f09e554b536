/*
 * Binds a PromotionViewModel to the promo code section. This covers the promotion row with its
 * code entry field, the applied-code label, the apply and remove action components, and a list of
 * gift certificate rows. Bit 0x1 marks a notice from the remove-action view model, 0x2 a new or
 * changed promotion view model, 0x4 a notice from the apply-action view model, and 0x8 a full
 * invalidation. Change handlers only set bits and request a rebind. executeBindings takes and
 * clears the mask, then reads and applies the values whose masks match, rebuilding the gift
 * certificate list whenever the 0x2 or 0x8 group is refreshed.
 */
package app.checkout.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.EditTextBindings;
import app.databinding.DataBindingBrick;
import app.core.main.BR;
import app.cart.basket.LayoutIds;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.basket.shipments.BasketGiftCertificateDataModel;
import app.cart.viewmodels.AppliedCodeViewModel;
import app.cart.viewmodels.PromotionViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import java.util.ArrayList;
import java.util.List;

public class PromoCodeBindingImpl extends PromoCodeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this), so notices that arrive during
     * executeBindings keep their bits for the next pass.
     */
    private long mDirtyFlags;
    /**
     * No expression writes to the root layout; it is held only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * The promotion row, whose visibility follows getPromotionRowVisibility.
     */
    private final ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id is found by id and placed at index 7 of the mapped array, even
        // though no expression below writes to index 7.
        sViewsWithIds.put(ViewIds2.promo_code_floating_label, 7);
    }

    public PromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 is the number of views to map. The private constructor passes 3 to the superclass,
        // which is the number of observable slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 3,
                (ActionTextComponent) views[6], (WFTextView) views[2],
                (RecyclerView) views[4], (WFTextView) views[7],
                (WFTextInputEditText) views[5], (ActionTextComponent) views[3]);
        // -1L sets every bit until invalidateAll() at the end replaces it with the single 0x8 bit.
        this.mDirtyFlags = -1L;
        this.apply.setTag(null);
        this.codeAppliedTextView.setTag(null);
        this.giftCertificatesContainer.setTag(null);
        this.mboundView0 = (LinearLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) views[1];
        this.mboundView1.setTag(null);
        this.promotionCodeEdit.setTag(null);
        this.removeActionTextComponent.setTag(null);
        // The keyed root tag lets the library find this binding from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActionTextComponent.ActionTextViewModel applyActionViewModel = null;
        // These defaults stay in effect when the view model is null: visibility 0 (View.VISIBLE),
        // null strings and listeners, and a code length of 0.
        int promotionRowVisibility = 0;
        String promotionCodeEditText = null;
        TextWatcher promotionCodeEditTextWatcher = null;
        String promotionLabel = null;
        int promotionCodeLength = 0;
        ActionTextComponent.ActionTextViewModel removeActionViewModel = null;
        View.OnFocusChangeListener promotionCodeEditOnFocusChangeListener = null;
        PromotionViewModel viewModel = mViewModel;

        // Example: a new promotion view model sets 0x2, which matches 0xa, 0xb and 0xe, so every
        // value is read again. A notice from the apply action alone sets 0x4, which matches only
        // 0xe, so only the apply component is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa groups the plain getters that have no slot of their own. They are read again
            // only on 0x2 or 0x8.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promotionRowVisibility
                        promotionRowVisibility = viewModel.getPromotionRowVisibility();
                        // read viewModel.promotionCodeEditText
                        promotionCodeEditText = viewModel.getPromotionCodeEditText();
                        // read viewModel.promotionCodeEditTextWatcher
                        promotionCodeEditTextWatcher = viewModel.getPromotionCodeEditTextWatcher();
                        // read viewModel.promotionLabel
                        promotionLabel = viewModel.getPromotionLabel();
                        // read viewModel.promotionCodeLength
                        promotionCodeLength = viewModel.getPromotionCodeLength();
                        // read viewModel.promotionCodeEditOnFocusChangeListener
                        promotionCodeEditOnFocusChangeListener = viewModel.getPromotionCodeEditOnFocusChangeListener();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getRemoveActionViewModel()
                        removeActionViewModel = viewModel.getRemoveActionViewModel();
                    }

                    // Slot 0 follows the remove-action view model just read, so its notices set
                    // 0x1. Null stops tracking the previous one.
                    updateRegistration(0, removeActionViewModel);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createApplyActionViewModel()
                        applyActionViewModel = viewModel.createApplyActionViewModel();
                    }

                    // Slot 2 does the same for the apply-action view model, whose notices set 0x4.
                    updateRegistration(2, applyActionViewModel);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.apply.setComponentViewModel(applyActionViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeAppliedTextView, promotionLabel);
            // One brick per gift certificate; without any the list is emptied
            RecyclerView giftCertificatesContainer = this.giftCertificatesContainer;
            List<BasketGiftCertificateDataModel> giftCertificates;
            // The assignment inside the condition both fetches the list and tests it. A null view
            // model, a null list and an empty list all lead to clearing the adapter.
            boolean hasGiftCertificates = viewModel != null
                    && (giftCertificates = viewModel.getGiftCertificateDataModels()) != null
                    && !giftCertificates.isEmpty();
            if (!hasGiftCertificates) {
                giftCertificatesContainer.setAdapter(null);
            } else {
                // A fresh BrickDataManager is created and attached to the list on every pass that
                // reaches here, so the rows are built again from scratch.
                BrickDataManager dataManager = new BrickDataManager();
                dataManager.setRecyclerView(giftCertificatesContainer);
                // Rows come from buildGiftCertificateItems, while the emptiness test above uses
                // getGiftCertificateDataModels. Each item becomes one brick that uses the
                // gift_certificate_row layout and binds the item as that brick's viewModel
                // variable.
                for (AppliedCodeViewModel giftCertificate
                        : viewModel.buildGiftCertificateItems()) {
                    DataBindingBrick.Builder brickBuilder = new DataBindingBrick.Builder(LayoutIds.gift_certificate_row);
                    brickBuilder.addVariable(BR.viewModel, giftCertificate);
                    dataManager.addLast(brickBuilder.build());
                }
            }
            this.mboundView1.setVisibility(promotionRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionCodeEdit, promotionCodeEditText);
            this.promotionCodeEdit.setOnFocusChangeListener(promotionCodeEditOnFocusChangeListener);
            // Comes after setText, so the position taken from getPromotionCodeLength applies to
            // the text just set.
            EditTextBindings.setSelectionClamped(this.promotionCodeEdit, promotionCodeLength);
            BindingAdaptersComponents.addTextWatcher(this.promotionCodeEdit, promotionCodeEditTextWatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.removeActionTextComponent.setComponentViewModel(removeActionViewModel);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone passes every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 remove action, 1 promotion view model, 2
        // apply action. An unknown slot changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemoveActionViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((PromotionViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelApplyActionViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemoveActionViewModel(ActionTextComponent.ActionTextViewModel removeActionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PromotionViewModel viewModel, int fieldId) {
        // Only BR._all counts here. A notice for one property of the promotion view model returns
        // false and does not refresh the section.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyActionViewModel(ActionTextComponent.ActionTextViewModel applyActionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((PromotionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(PromotionViewModel ViewModel) {
        // Registers slot 1 for the new view model, so its notices set 0x2 through
        // onChangeViewModel. Null unregisters the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

}
