/*
 * Binds a ProductPriceCard to one warranty option row: a title, a price, a check mark icon and a
 * click listener on the row and the check mark. The bits in mDirtyFlags are 1 for the price text
 * model, 2 for the card, 4 for the title text model, 8 for the card's checkMarkIcon property and
 * 16 for a full refresh. Each view has its own mask over these bits, so a change recomputes only
 * the values that depend on it. Setters and field callbacks only set bits, and executeBindings
 * takes and clears them under the lock.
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

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import bindingadapters.ImageViewBindings;
import app.databinding19.DomainOptionResources;
import app.product2.AttributeIds;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.click2.ProductPriceCard;

public class WarrantyOptionBindingImpl extends WarrantyOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // No view is looked up by id, so the constructor clears the tags of all four bound views.
        sViewsWithIds = null;
    }

    public WarrantyOptionBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private WarrantyOptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 1 is the option title, index 2 the price and index 3 the check mark. The 3 counts
        // the observed fields: price text, card and title text.
        super(dataBindingComponent, view, 3, (ImageView) objArr[3], (TextComponent) objArr[1], (TextComponent) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.warrantyCheckMark.setTag(null);
        this.warrantyOptionText.setTag(null);
        this.warrantyPriceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        View.OnClickListener onClickListener;
        int priceVisibility;
        TextComponent.TextViewModel titleText = null;
        TextComponent.TextViewModel priceText;
        int checkMarkIcon;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductPriceCard productPriceCard = this.mViewModel;
        // Masks: 18 is card plus refresh, 19 adds the price text bit, 22 adds the title text bit
        // and 26 adds the checkMarkIcon bit. Example: only checkMarkIcon changes, so the bits are
        // 8. 8 & 18, 8 & 19 and 8 & 22 are all 0, while 8 & 26 is 8, so only the icon is
        // recomputed.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 18) != 0 && productPriceCard != null) {
                priceVisibility = productPriceCard.getPriceVisibility();
                // The method reference makes a new listener on each pass, and the row and the
                // check mark both get that same listener.
                onClickListener = productPriceCard::onSelectClick;
            } else {
                onClickListener = null;
                // A null card leaves the price visibility at 0, which is View.VISIBLE, and clears
                // both click listeners.
                priceVisibility = 0;
            }
            if ((dirtyFlags & 19) != 0) {
                priceText = productPriceCard != null ? productPriceCard.createPriceComponent() : null;
                // Registers the price model as field 0, so its all-properties changes set bit 1.
                updateRegistration(0, priceText);
            } else {
                priceText = null;
            }
            if ((dirtyFlags & 22) != 0) {
                if (productPriceCard != null) {
                    titleText = productPriceCard.createTitleComponent();
                }
                // Registers the title model as field 2, so its all-properties changes set bit 4.
                updateRegistration(2, titleText);
            }
            // A checkMarkIcon change (bit 8) only picks the filled or unfilled circle again, from
            // whether the card's plan is the selected one. A null card gives resource 0.
            checkMarkIcon = (dirtyFlags & 26) != 0 && productPriceCard != null ? productPriceCard.getDataModel().isSelected() ? DomainOptionResources.domain_check_filled_circle : DomainOptionResources.domain_check_unfilled_circle : 0;
        } else {
            onClickListener = null;
            priceVisibility = 0;
            priceText = null;
            checkMarkIcon = 0;
        }
        if ((dirtyFlags & 18) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
            this.warrantyCheckMark.setOnClickListener(onClickListener);
            this.warrantyPriceText.setVisibility(priceVisibility);
        }
        if ((26 & dirtyFlags) != 0) {
            ImageViewBindings.setImageResourceValue(this.warrantyCheckMark, checkMarkIcon);
        }
        if ((dirtyFlags & 22) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.warrantyOptionText, titleText);
        }
        if ((dirtyFlags & 19) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.warrantyPriceText, priceText);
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
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId == 0) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                changed = true;
            }
            return changed;
        } else if (localFieldId == 1) {
            ProductPriceCard productPriceCard = (ProductPriceCard) object;
            // On the card, all-properties sets bit 2 and the checkMarkIcon property sets bit 8.
            // Any other property id returns false.
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
            } else if (fieldId != AttributeIds.checkMarkIcon) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
            }
            return true;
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
        ProductPriceCard productPriceCard = (ProductPriceCard) variable;
        // Observing the card as field 1 is what lets its checkMarkIcon property reach
        // onFieldChange.
        updateRegistration(1, productPriceCard);
        this.mViewModel = productPriceCard;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
