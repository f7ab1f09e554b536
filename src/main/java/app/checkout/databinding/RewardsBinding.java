/*
 * Binds three text components of a rewards summary to nested TextViewModels taken from a
 * RewardsSummaryItem. The item is observed in slot 2, and the amount, confirmation and subtitle
 * models in slots 0, 1 and 3. Each nested model is registered again whenever it is read. A new
 * item or invalidateAll refreshes all three components, while a whole-object change in one nested
 * model refreshes only its own component.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.cart.viewmodels.RewardsSummaryItem;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class RewardsBinding extends CitiRewardsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // amount_container takes slot 4 and the divider takes slot 5; both are held but not bound.
        sViewsWithIds.put(ViewIds2.amount_container, 4);
        sViewsWithIds.put(ViewIds2.citi_rewards_text_divider, 5);
    }
    // status bit flags
    private long mDirtyFlags = -1;

    public RewardsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the main container, which is the root; 1 to 3 are the amount, subtitle
        // and text components; 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Asks for four observable slots. The root view in slot 0 is passed on as the main
        // container, so there is no separate root field.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[5]
                , (TextComponent) bindings[1]
                , (TextComponent) bindings[2]
                , (TextComponent) bindings[3]
        );
        // Because the main container is the root, clearing its tag also covers the root view.
        this.citiRewardsMainContainer.setTag(null);
        this.rewardsAmount.setTag(null);
        this.rewardsSubTitle.setTag(null);
        this.rewardsText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in the masks 0x15, 0x16 and 0x1c, so all three components are
                // refreshed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (ViewIds.viewModel == variableId) {
                setViewModel((RewardsSummaryItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardsSummaryItem viewModel) {
        // Slot 2 follows the summary item; null stops observing it.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new item rebinds every component.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the amount model, 1 the confirmation text, 2 the summary item, and 3 the
        // subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardsDollars((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeRewardsConfirmationText((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((RewardsSummaryItem) object, fieldId);
            case 3 :
                return onChangeRewardsDollarsSubtitle((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardsDollars(TextComponent.TextViewModel RewardsDollars, int fieldId) {
        // Only whole-object notifications are handled; a named field change returns false and
        // causes no rebind.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsConfirmationText(TextComponent.TextViewModel RewardsConfirmationText, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RewardsSummaryItem ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsDollarsSubtitle(TextComponent.TextViewModel RewardsDollarsSubtitle, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelRewardsConfirmationText = null;
        TextComponent.TextViewModel viewModelRewardsDollars = null;
        TextComponent.TextViewModel viewModelRewardsDollarsSubtitle = null;
        RewardsSummaryItem viewModel = mViewModel;

        // 0x1f covers all five bits; nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a subtitle notification sets 0x8. Then 0x8 & 0x15 and 0x8 & 0x16 are
            // both 0, while 0x8 & 0x1c is 0x8, so only the subtitle is read again and
            // rewardsSubTitle is updated.
            if ((dirtyFlags & 0x15L) != 0) {
                        // read viewModel.rewardsDollars
                        viewModelRewardsDollars = (viewModel != null) ? viewModel.getRewardsDollars() : null;
                // Points slot 0 at the model returned now, so a replaced amount model stops
                // driving rebinds; null clears the slot.
                updateRegistration(0, viewModelRewardsDollars);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                        // read viewModel.rewardsConfirmationText
                        viewModelRewardsConfirmationText = (viewModel != null) ? viewModel.getRewardsConfirmationText() : null;
                // Points slot 1 at the current confirmation model in the same way.
                updateRegistration(1, viewModelRewardsConfirmationText);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.rewardsDollarsSubtitle
                        viewModelRewardsDollarsSubtitle = (viewModel != null) ? viewModel.getRewardsDollarsSubtitle() : null;
                // Points slot 3 at the current subtitle model.
                updateRegistration(3, viewModelRewardsDollarsSubtitle);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With a null item, each of the three components receives null.
            this.rewardsAmount.setComponentViewModel(viewModelRewardsDollars);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rewardsSubTitle.setComponentViewModel(viewModelRewardsDollarsSubtitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.rewardsText.setComponentViewModel(viewModelRewardsConfirmationText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardsDollars
        flag 1 (0x2L): viewModel.rewardsConfirmationText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.rewardsDollarsSubtitle
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
