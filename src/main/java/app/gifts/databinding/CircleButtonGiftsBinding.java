/*
 * Keeps an account balance row in step with an AccountBalanceComponent: setVariable stores the
 * view model, and executeBindings copies its tooltip icon model into the circle image button and
 * its account balance text model into startAddingGiftsText. Change callbacks from observed objects
 * arrive in onFieldChange and only set bits in mDirtyFlags. The next executeBindings reads and
 * clears them and refreshes only the children whose masks they hit. Bit 1 is the tooltip model, 2
 * the text model, 4 the view model and 8 a full invalidation, so the view model bit differs from
 * ButtonGiftsBinding.
 */
package app.gifts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.registry.ViewIds;
import registry.hub.ui.AccountBalanceComponent;

public class CircleButtonGiftsBinding extends CircleButtonGiftsBindingBase {
    /**
     * There are no included layouts and no views looked up by id, so both tables stay null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field and the view model; all set until the first bind.
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final CircleImageButtonComponent tooltipIcon;

    /**
     * Slot 0 is the LinearLayout root, 1 the text component and 2 the circle image button.
     */
    public CircleButtonGiftsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs.
    private CircleButtonGiftsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text component becomes the base class's startAddingGiftsText; 3 observer slots cover
        // ids 0 to 2.
        super(bindingComponent, root, 3, (TextComponent) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tooltipIcon = (CircleImageButtonComponent) bindings[2];
        this.tooltipIcon.setTag(null);
        this.startAddingGiftsText.setTag(null);
        // Tagging root with this binding lets the library find the binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // 8 lies in both refresh masks, 13 and 14, so the next pass refetches both child models.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId == 0) {
            return onChangeTooltipIcon((CircleImageButtonComponent.CircleImageButtonViewModel) variable, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeAccountBalanceText((TextComponent.TextViewModel) variable, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModel((AccountBalanceComponent) variable, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        CircleImageButtonComponent.CircleImageButtonViewModel circleImageViewModel;
        TextComponent.TextViewModel textViewModel;
        // Bits are copied and zeroed under the lock so changes during the pass set fresh bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountBalanceComponent accountBalanceComponent = this.mViewModel;
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is bits 1, 4 and 8. Example: dirtyFlags 2 (text model only) gives 2 & 13 =
            // 0, so the tooltip model is not read again.
            if ((13 & dirtyFlags) == 0) {
                circleImageViewModel = null;
            } else {
                if (accountBalanceComponent != null) {
                    circleImageViewModel = accountBalanceComponent.getTooltipIcon();
                } else {
                    circleImageViewModel = null;
                }
                updateRegistration(0, circleImageViewModel);
            }
            // Mask 14 is bits 2, 4 and 8; with dirtyFlags 2 it is nonzero, so the text model is
            // refetched.
            if ((dirtyFlags & 14) == 0) {
                textViewModel = null;
            } else {
                if (accountBalanceComponent != null) {
                    textViewModel = accountBalanceComponent.getAccountBalanceText();
                } else {
                    textViewModel = null;
                }
                // The text model is observed in slot 1, so its changes come back through
                // onChangeAccountBalanceText.
                updateRegistration(1, textViewModel);
            }
        } else {
            textViewModel = null;
            circleImageViewModel = null;
        }
        // The writes use the same masks, so a child whose model did not change keeps it.
        if ((13 & dirtyFlags) != 0) {
            this.tooltipIcon.setComponentViewModel(circleImageViewModel);
        }
        if ((14 & dirtyFlags) != 0) {
            this.startAddingGiftsText.setComponentViewModel(textViewModel);
        }
    }

    /**
     * Only ViewIds.viewModel is accepted. The slot 2 observer moves to the new object first, then
     * bit 4 marks both children for refresh.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        AccountBalanceComponent viewModel = (AccountBalanceComponent) variable;
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    private boolean onChangeTooltipIcon(CircleImageButtonComponent.CircleImageButtonViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountBalanceText(TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * _all sets 4 and refreshes both children; accountBalanceText sets 2 and toolTipIcon sets 1,
     * each refreshing one child. Other ids return false.
     */
    private boolean onChangeViewModel(AccountBalanceComponent ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == ViewIds.accountBalanceText) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != ViewIds.toolTipIcon) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }
}
