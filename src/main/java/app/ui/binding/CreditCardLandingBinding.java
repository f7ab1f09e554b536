/*
 * Binds a credit card landing layout to a PerksSection. Three text components take the section's
 * private-label title, Mastercard title and perks title, and a LinearLayout is refilled with one
 * inflated row per perk. The section is observed in slot 2 and its three text view models in slots
 * 0, 1 and 3, with one dirty bit per slot. onFieldChange and setViewModel record what changed, and
 * executeBindings later rebinds only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app2.LayoutIds;
import app.citi.landing.ui.CardBenefitRow;
import app.citi.landing.ui.PerksSection;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class CreditCardLandingBinding extends CardPerksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final LinearLayout perksTable;
    /**
     * Bits: 1 private-label title, 2 Mastercard title, 4 section, 8 perks title, 16 full
     * invalidate. Each view's mask is 16 plus 4 plus its own bit, so 21 is 16|4|1 for the private
     * label, while the perks table uses 20 (16|4) because it has no observable of its own.
     */
    private long mDirtyFlags;

    public CreditCardLandingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // The bound views are mapped once and shared by the base class and this class.
    private CreditCardLandingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indexes 1 to 3 of the bindings array are the text views kept by the base class, and
        // index 4 is the perks table kept here; 4 is the number of observable slots.
        super(bindingComponent, view, 4, (TextComponent) bindings[2], (TextComponent) bindings[1], (TextComponent) bindings[3]);
        this.mDirtyFlags = -1;
        this.mastercard.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.perksTable = (LinearLayout) bindings[4];
        this.perksTable.setTag((Object) null);
        this.perksTitle.setTag((Object) null);
        this.privateLabel.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextComponent.TextViewModel textViewModel;
        TextComponent.TextViewModel textViewModel2;
        TextComponent.TextViewModel textViewModel3;
        TextComponent.TextViewModel textViewModel4;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PerksSection perksSection = this.mViewModel;
        Iterable list = null;
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 21) != 0) {
                textViewModel = perksSection != null ? perksSection.getPrivateLabelTitle() : null;
                updateRegistration(0, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((dirtyFlags & 22) != 0) {
                textViewModel2 = perksSection != null ? perksSection.getMastercardTitle() : null;
                updateRegistration(1, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            // For example, if only the perks title's observable fired, dirtyFlags is 8. 8 & 28 is
            // non-zero, but 8 & 21, 8 & 22 and 8 & 20 are zero, so only perksTitle is rebound and
            // the table is left as it is.
            if ((dirtyFlags & 20) != 0 && perksSection != null) {
                list = perksSection.getPerksTable();
            }
            if ((dirtyFlags & 28) != 0) {
                textViewModel3 = perksSection != null ? perksSection.getTitle() : null;
                updateRegistration(3, textViewModel3);
                // This copy of the private-label model is used at the end of the method. It is
                // null whenever mask 21 is clear, which is also when it goes unused.
                textViewModel4 = textViewModel;
            } else {
                textViewModel4 = textViewModel;
                textViewModel3 = null;
            }
        } else {
            textViewModel3 = null;
            textViewModel4 = null;
            textViewModel2 = null;
        }
        if ((dirtyFlags & 22) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mastercard, textViewModel2);
        }
        // The table is rebuilt only when the section is replaced or everything is invalidated;
        // changes inside the perk list itself do not trigger a rebuild.
        if ((dirtyFlags & 20) != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.perksTable, "viewGroup");
            // Rebuild the perks table with one inflated row per perk.
            this.perksTable.removeAllViews();
            LayoutInflater from = LayoutInflater.from(this.perksTable.getContext());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(viewGroup.context)");
            // A null list, including the one left by a null section, leaves the table empty after
            // removeAllViews.
            if (list != null) {
                for (CardBenefitRow cardBenefitRow : (Iterable<CardBenefitRow>) list) {
                    // Each row is inflated without attaching (last argument false) and then added
                    // explicitly, so every perk gets its own row binding with its CardBenefitRow
                    // as view model. The cast throws ClassCastException if the row layout yields
                    // another binding class.
                    ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(from, LayoutIds.credit_card_landing_perk_row, this.perksTable, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.credit_card_landing_perk_row, viewGroup, false)");
                    PaymentMethodBinding perkRowBinding = (PaymentMethodBinding) binding;
                    perkRowBinding.setViewModel(cardBenefitRow);
                    this.perksTable.addView(perkRowBinding.getRoot());
                }
            }
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.perksTitle, textViewModel3);
        }
        if ((dirtyFlags & 21) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.privateLabel, textViewModel4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings, so this value alone forces a full redraw.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Slots 0 to 3 map to bits 1, 2, 4 and 8. Only a whole-object change (BR._all) sets a bit and
     * returns true; any other property id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == BR._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                } else if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((PerksSection) value);
        return true;
    }

    @Override
    public void setViewModel(PerksSection perksSection) {
        // Registering the new section in slot 2 lets its later whole-object changes set bit 4.
        // Setting bit 4 here makes the next bind refetch every child model and rebuild the table.
        updateRegistration(2, perksSection);
        this.mViewModel = perksSection;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
