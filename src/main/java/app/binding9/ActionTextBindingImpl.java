/*
 * Binds a ProtectionPlanLinkCard to a row that holds a learn-more action text and a provided-by
 * text. The bits in mDirtyFlags are 1 for the learn-more model, 2 for the card, 4 for the domain
 * text model and 8 for a full refresh. setVariable and onFieldChange only set bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock, and it rebuilds and binds
 * only the child models whose bits are set.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.product2.AttributeIds;
import app.relateditems.cards.ProtectionPlanLinkCard;
import app.productcard.adapters.BindingAdaptersComponents;

public class ActionTextBindingImpl extends TextComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, read and written only under synchronized(this), so a change that
     * arrives while executeBindings runs is kept for the next pass.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ActionTextComponent mboundView2;

    public ActionTextBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings finds 3 views: index 0 is the root LinearLayout, 1 is the provided-by
        // TextComponent and 2 is the ActionTextComponent. No view is looked up by id, because
        // sViewsWithIds is null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActionTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange.
        super(dataBindingComponent, view, 3, (TextComponent) objArr[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ActionTextComponent) objArr[2];
        this.mboundView2.setTag(null);
        this.providedByTextComponent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with the full-refresh bit 8, so the first pass builds both child models.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        ActionTextComponent.ActionTextViewModel actionTextViewModel = null;
        TextComponent.TextViewModel domainText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProtectionPlanLinkCard protectionPlanLinkCard = this.mViewModel;
        // Mask 11 is link, card and refresh, and mask 14 is domain text, card and refresh.
        // Example: only the domain text model reports a change, so the bits are 4. 4 & 11 is 0 and
        // 4 & 14 is 4, so only the provided-by text is rebuilt and rebound.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                if (protectionPlanLinkCard != null) {
                    actionTextViewModel = protectionPlanLinkCard.createLearnMoreLink();
                }
                // Registers the new link model as field 0, so its later changes reach
                // onFieldChange. A null card leaves the model null.
                updateRegistration(0, actionTextViewModel);
            }
            if ((dirtyFlags & 14) != 0) {
                if (protectionPlanLinkCard != null) {
                    domainText = protectionPlanLinkCard.createDomainText();
                }
                updateRegistration(2, domainText);
            }
        }
        if ((dirtyFlags & 11) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, actionTextViewModel);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.providedByTextComponent, domainText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId == 0) {
            ActionTextComponent.ActionTextViewModel actionTextViewModel = (ActionTextComponent.ActionTextViewModel) object;
            // Only the all-properties id marks a change. Any single property id returns false and
            // leaves the bits as they were.
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                changed = true;
            }
            return changed;
        } else if (localFieldId == 1) {
            ProtectionPlanLinkCard protectionPlanLinkCard = (ProtectionPlanLinkCard) object;
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        } else if (localFieldId != 2) {
            return false;
        } else {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                changed = true;
            }
            return changed;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        ProtectionPlanLinkCard protectionPlanLinkCard = (ProtectionPlanLinkCard) variable;
        // Observing the card as field 1 makes its later all-properties changes set bit 2, the same
        // bit this method sets.
        updateRegistration(1, protectionPlanLinkCard);
        this.mViewModel = protectionPlanLinkCard;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
