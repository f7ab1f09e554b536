package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.creditcard.pending.summary.DeclinedViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a DeclinedViewModel's greeting and message onto the decline section (credit_card_citi_decline_section).
 * Bits 0x1 and 0x2 follow local fields 0 (greeting) and 1 (message), 0x4 marks a new view model and 0x8 a full
 * refresh from invalidateAll.
 */
public class CitiDeclineSectionBinding extends CreditDeclineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CitiDeclineSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root at slot 0, the greeting at 1 and the message at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CitiDeclineSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextComponent) bindings[1], (TextComponent) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.declineGreeting.setTag(null);
        this.declineMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeclinedViewModel viewModel = mViewModel;
        TextComponent.TextViewModel greetingViewModel = null;
        TextComponent.TextViewModel messageViewModel = null;
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                greetingViewModel = viewModel.getGreeting();
            }
            updateRegistration(0, greetingViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                messageViewModel = viewModel.getMessage();
            }
            updateRegistration(1, messageViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.declineGreeting, greetingViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.declineMessage, messageViewModel);
        }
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DeclinedViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeclinedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
