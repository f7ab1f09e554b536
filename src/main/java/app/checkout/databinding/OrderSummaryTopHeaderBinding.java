/*
 * Concrete binding for the order summary top header. One OrderSummaryViewModel, observed in slot
 * 4, supplies four child models (items text, title text, total cost text, divider), which are each
 * observed in slots 0 to 3 and pushed into a component view. Dirty bits are 1 items, 2 title, 4
 * total, 8 divider, 16 parent model and 32 invalidateAll. onFieldChange and setViewModel set bits,
 * and executeBindings refetches and re-applies only the children whose masks match.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.basket.ViewIds;
import app.cart.viewmodels.OrderSummaryViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class OrderSummaryTopHeaderBinding extends CartTopSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;



    public OrderSummaryTopHeaderBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View view) {
        // Array slots 0 to 4 hold the root at 0 and the four components the private constructor
        // casts.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private OrderSummaryTopHeaderBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        // The 5 is the number of observer slots, 0 to 4, used by the updateRegistration calls.
        super(DataBindingComponent, view, 5, (DividerComponent) objArr[4], (TextComponent) objArr[2], (TextComponent) objArr[1], (TextComponent) objArr[3]);

        // initialize
        this.topDivider.setTag((Object) null);
        this.topHeaderItemsTextComponent.setTag((Object) null);
        this.topHeaderTextComponent.setTag((Object) null);
        this.topTotalCost.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);

        // root set
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public void executeBindings() {
        long j;
        // These locals stay null whenever their mask does not match, but the setters below use the
        // same masks, so a null left this way is never applied.
        TextComponent.TextViewModel textViewModel;
        TextComponent.TextViewModel textViewModel2;
        TextComponent.TextViewModel textViewModel3;
        DividerComponent.DividerViewModel dividerViewModel;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderSummaryViewModel orderSummaryViewModel = this.mViewModel;
        // 63 is all six bits. Each child mask combines that child's bit with 16 and 32, for
        // example 49 = 32|16|1 and 56 = 32|16|8. So a new parent model (j = 16) or invalidateAll
        // (j = 32) refetches all four children, while a title-only change (j = 2) matches just 50.
        if ((j & 63) != 0) {
            if ((j & 49) != 0) {
                if (orderSummaryViewModel != null) {
                    textViewModel3 = orderSummaryViewModel.getTopSummaryTextComponentViewModel();
                } else {
                    textViewModel3 = null;
                }
                // Re-registering slot 0 points the observer at the child just fetched, so a later
                // notification from this child reaches onFieldChange with index 0.
                updateRegistration(0, textViewModel3);
            } else {
                textViewModel3 = null;
            }
            if ((j & 50) != 0) {
                if (orderSummaryViewModel != null) {
                    textViewModel2 = orderSummaryViewModel.getTopSummaryTitleTextComponentViewModel();
                } else {
                    textViewModel2 = null;
                }
                updateRegistration(1, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            if ((j & 52) != 0) {
                if (orderSummaryViewModel != null) {
                    textViewModel = orderSummaryViewModel.getTotalCostComponentViewModel();
                } else {
                    textViewModel = null;
                }
                updateRegistration(2, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((j & 56) != 0) {
                if (orderSummaryViewModel != null) {
                    dividerViewModel = orderSummaryViewModel.getDividerComponentViewModel();
                } else {
                    dividerViewModel = null;
                }
                updateRegistration(3, dividerViewModel);
            } else {
                dividerViewModel = null;
            }
        } else {
            textViewModel2 = null;
            textViewModel3 = null;
            textViewModel = null;
            dividerViewModel = null;
        }
        // With j = 8, only the divider passes here; the three text components keep their current
        // models.
        if ((j & 56) != 0) {
            this.topDivider.setComponentViewModel(dividerViewModel);
        }
        if ((j & 49) != 0) {
            this.topHeaderItemsTextComponent.setComponentViewModel(textViewModel3);
        }
        if ((50 & j) != 0) {
            this.topHeaderTextComponent.setComponentViewModel(textViewModel2);
        }
        if ((j & 52) != 0) {
            this.topTotalCost.setComponentViewModel(textViewModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, and it lies inside every child mask, so all four components are
            // rebound.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (ViewIds.viewModel != i) {
            return false;
        }
        // A value of the wrong type makes this cast throw ClassCastException instead of returning
        // false.
        setViewModel((OrderSummaryViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(OrderSummaryViewModel orderSummaryViewModel) {
        // Slot 4 matches the final branch of onFieldChange, so whole-object changes of the parent
        // set bit 16 and trigger a refetch of all four children.
        updateRegistration(4, orderSummaryViewModel);
        this.mViewModel = orderSummaryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slots 0 to 3 map to bits 1, 2, 4 and 8, and slot 4 to bit 16. Any other slot, or a
        // notification other than _all, returns false without marking anything dirty.
        if (i == 0) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
            if (i2 != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i == 1) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
            if (i2 != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i == 2) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
            if (i2 != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        if (i == 3) {
            DividerComponent.DividerViewModel dividerViewModel = (DividerComponent.DividerViewModel) obj;
            if (i2 != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (i != 4) {
            return false;
        }
        OrderSummaryViewModel orderSummaryViewModel = (OrderSummaryViewModel) obj;
        if (i2 != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }
}
