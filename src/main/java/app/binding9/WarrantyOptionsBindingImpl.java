/*
 * Binds a ProtectionPlanCard to the warranty options block: a header text, a brand icon with its
 * resource, tint and visibility, and a recycler view with one option brick per plan item. The bits
 * in mDirtyFlags are 1 for the header text model, 2 for the card and 4 for a full refresh. Any bit
 * rebuilds the header, while only bits 2 and 4 reload the icon and rebuild the option list.
 * Setters and field callbacks only set bits, and executeBindings takes and clears them under the
 * lock.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import bindingadapters.ImageViewBindings;
import app.databinding26.brick.Brick2;
import app.product2.AttributeIds;
import app.relateditems.cards.ProtectionPlanCard;
import app.ui.click2.ProductPriceCard;

public class WarrantyOptionsBindingImpl extends WarrantyOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public WarrantyOptionsBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private WarrantyOptionsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 0 is the root, 1 the icon, 2 the header text and 3 the option list. The 2 observed
        // fields are the header model and the card.
        super(dataBindingComponent, view, 2, (TextComponent) objArr[2], (ImageView) objArr[1], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.warrantyHeaderText.setTag(null);
        this.warrantyIcon.setTag(null);
        this.warrantyOptionRecyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Iterable iterable;
        int iconRes;
        int brandVisibility = 0;
        int iconTint;
        Integer iconColor;
        TextComponent.TextViewModel headerText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProtectionPlanCard protectionPlanCard = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            // Example: the header model reports a change, so the bits are 1. 1 & 7 is 1, so the
            // header is created again and rebound. 1 & 6 is 0, so the icon and the list stay as
            // they were.
            if ((dirtyFlags & 6) != 0) {
                if (protectionPlanCard != null) {
                    brandVisibility = protectionPlanCard.getBrandVisibility();
                    iterable = protectionPlanCard.createPlanItems();
                    iconRes = protectionPlanCard.getIconRes();
                    iconColor = protectionPlanCard.getIconColor();
                } else {
                    iterable = null;
                    iconColor = null;
                    brandVisibility = 0;
                    iconRes = 0;
                }
                // safeUnbox turns a null icon color into 0, so a card without a color gives tint
                // 0.
                iconTint = ViewDataBinding.safeUnbox(iconColor);
            } else {
                iterable = null;
                iconRes = 0;
                brandVisibility = 0;
                iconTint = 0;
            }
            if (protectionPlanCard != null) {
                headerText = protectionPlanCard.createHeaderText();
            }
            // Registers the header model as field 0, so its all-properties changes set bit 1.
            updateRegistration(0, headerText);
        } else {
            iterable = null;
            iconRes = 0;
            iconTint = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.warrantyHeaderText.setComponentViewModel(headerText);
        }
        if ((dirtyFlags & 6) != 0) {
            this.warrantyIcon.setVisibility(brandVisibility);
            ImageViewBindings.setImageResourceValue(this.warrantyIcon, iconRes);
            ImageViewBindings.setTintColor(this.warrantyIcon, iconTint);
            // One option brick per warranty plan item
            BrickDataManager manager = new BrickDataManager();
            // A fresh manager is made and given the option list on every card change or refresh. A
            // null item list leaves it with no bricks.
            manager.setRecyclerView(this.warrantyOptionRecyclerView);
            if (iterable != null) {
                // Every element of createPlanItems must be a ProductPriceCard, since each one is
                // cast as the loop reads it.
                for (ProductPriceCard option : (Iterable<ProductPriceCard>) iterable) {
                    Brick2.Builder builder = new Brick2.Builder(R.layout.brick_flf_warranty_option);
                    // Binds the card under the viewModel id, the same id that
                    // WarrantyOptionBindingImpl.setVariable accepts for a ProductPriceCard.
                    builder.bind(AttributeIds.viewModel, option);
                    builder.build().addTo(manager);
                }
            }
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ProtectionPlanCard protectionPlanCard = (ProtectionPlanCard) object;
            // On the card, only the all-properties id sets bit 2. Other property ids return false,
            // as do local ids other than 0 and 1.
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        }
        TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        ProtectionPlanCard protectionPlanCard = (ProtectionPlanCard) variable;
        // Registering the card as field 1 makes its later all-properties changes set bit 2, the
        // same bit set here.
        updateRegistration(1, protectionPlanCard);
        this.mViewModel = protectionPlanCard;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
