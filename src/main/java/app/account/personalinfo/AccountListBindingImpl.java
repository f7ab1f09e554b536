/*
 * Binds a GiftCardViewModel to a root layout with two push list items, one fed from the redeem
 * LiveData and one from the buy LiveData. Changes from the view model, from both LiveData holders
 * and from both held item models each set their own bit in mDirtyFlags through onFieldChange.
 * executeBindings then snapshots those bits and re-reads and re-applies only the branch whose mask
 * they hit. setViewModel and invalidateAll start the cycle, and after construction every read or
 * write of mDirtyFlags is done under synchronized(this).
 */
package app.account.personalinfo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.core.main.BR;
import account.ui.GiftCardViewModel;
import app.ui.delegate.ListItemViewModel;

import com.eldaza.component.common.listitem.push.ListItemPushComponentDefault;
import com.eldaza.jossandmain.R;

public class AccountListBindingImpl extends AccountListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 0x1 redeem LiveData, 0x2 view model, 0x4 buy LiveData, 0x8 redeem item value,
     * 0x10 buy item value, 0x20 full rebind; the starting -1 is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views are taken from the mapped array by index: 0 is the root, 1 shows the redeem item and 2
     * shows the buy item.
     */
    private final LinearLayout mboundView0;
    private final ListItemPushComponentDefault mboundView1;
    private final ListItemPushComponentDefault mboundView2;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for 3 views; with no includes and no id table, array order
        // alone decides which view lands in which field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // 5 is the number of observed local fields (ids 0 to 4 in onFieldChange), separate from
        // the 3 views mapped above.
        super(bindingComponent, root, 5);
                this.mboundView0 = (android.widget.LinearLayout) components[0];
                this.mboundView0.setTag(null);
                this.mboundView1 = (ListItemPushComponentDefault) components[1];
                this.mboundView1.setTag(null);
                this.mboundView2 = (ListItemPushComponentDefault) components[2];
                this.mboundView2.setTag(null);
        // The root is tagged with this binding so it can be found from the view; the bound views
        // had their tags cleared just above.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, because bit 0x20 on its own makes both branches of
        // executeBindings run.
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
            // Overwrites rather than ORs, because 0x20 alone falls inside both masks in
            // executeBindings and makes any other pending bit redundant.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingLocal) {
        // Routes by local field id, the same ids passed to updateRegistration and
        // updateLiveDataRegistration; returning true makes the base class schedule a rebind, and
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRedeemAGiftCardViewModel((LiveData<ListItemViewModel.DefaultViewModel>) object, bindingLocal);
            case 1 :
                return onChangeViewModel((GiftCardViewModel) object, bindingLocal);
            case 2 :
                return onChangeBuyAGiftCardViewModel((LiveData<ListItemViewModel.DefaultViewModel>) object, bindingLocal);
            case 3 :
                return onChangeRedeemAGiftCardViewModelValue((ListItemViewModel.DefaultViewModel) object, bindingLocal);
            case 4 :
                return onChangeBuyAGiftCardViewModelValue((ListItemViewModel.DefaultViewModel) object, bindingLocal);
        }
        return false;
    }
    private boolean onChangeRedeemAGiftCardViewModel(LiveData<ListItemViewModel.DefaultViewModel> object, int fieldId) {
        // Only whole-object notifications (BR._all) mark this source dirty, and a specific
        // property id returns false; the other four handlers apply the same rule to their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GiftCardViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyAGiftCardViewModel(LiveData<ListItemViewModel.DefaultViewModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemAGiftCardViewModelValue(ListItemViewModel.DefaultViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyAGiftCardViewModelValue(ListItemViewModel.DefaultViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<ListItemViewModel.DefaultViewModel> buyAGiftCardViewModel = null;
        ListItemViewModel.DefaultViewModel buyAGiftCardViewModelValue = null;
        GiftCardViewModel viewModel = mViewModel;
        LiveData<ListItemViewModel.DefaultViewModel> redeemAGiftCardViewModel = null;
        ListItemViewModel.DefaultViewModel redeemAGiftCardViewModelValue = null;

        // 0x3f covers every bit; when none is set nothing is read, and the view updates below are
        // skipped as well because they use narrower masks.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x2b is 0x20|0x8|0x2|0x1: a full rebind, a new view model, a new redeem
                // LiveData, or a change inside its held value. A buy-only change sets 0x4, misses
                // this mask and leaves the redeem item untouched.
                if ((dirtyFlags & 0x2bL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.redeemAGiftCardViewModel
                            redeemAGiftCardViewModel = viewModel.getRedeemAGiftCardViewModel();
                        }
                    // Points observer 0 at the current LiveData, or at nothing when the view model
                    // is null, so later emissions arrive as field 0.
                    updateLiveDataRegistration(0, redeemAGiftCardViewModel);


                        if (redeemAGiftCardViewModel != null) {
                            // read viewModel.redeemAGiftCardViewModel.getValue()
                            redeemAGiftCardViewModelValue = redeemAGiftCardViewModel.getValue();
                        }
                    // The held item model is observed as field 3, so a change inside it re-runs
                    // this branch even when the LiveData itself does not emit.
                    updateRegistration(3, redeemAGiftCardViewModelValue);
                }
                // 0x36 is 0x20|0x10|0x4|0x2, the buy-side counterpart; the 0x2 bit set by
                // setViewModel hits both masks, so a new view model refreshes both items.
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buyAGiftCardViewModel
                            buyAGiftCardViewModel = viewModel.getBuyAGiftCardViewModel();
                        }
                    updateLiveDataRegistration(2, buyAGiftCardViewModel);


                        if (buyAGiftCardViewModel != null) {
                            // read viewModel.buyAGiftCardViewModel.getValue()
                            buyAGiftCardViewModelValue = buyAGiftCardViewModel.getValue();
                        }
                    updateRegistration(4, buyAGiftCardViewModelValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2bL) != 0) {

            // Receives null when the view model, the LiveData or its current value is null.
            this.mboundView1.setComponentViewModel(redeemAGiftCardViewModelValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.mboundView2.setComponentViewModel(buyAGiftCardViewModelValue);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException here.
            setViewModel((GiftCardViewModel) variable);
        }
        else {
            // Any variable id other than BR.viewModel is refused with false and leaves state
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GiftCardViewModel ViewModel) {
        // Registering before storing moves observer 1 to the new model; bit 0x2 then makes both
        // item branches re-read from it on the next pass.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding, then requests the rebind that runs executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
