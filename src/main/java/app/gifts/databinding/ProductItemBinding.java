/*
 * Keeps a product list row in step with a CyroTroProductComponent: the view model supplies models
 * for the forward icon, status text, divider, product image and product name, plus a click handler
 * for the whole row. setVariable stores the view model and observes it. Changes on it or on any of
 * its five child models reach onFieldChange, which only sets bits in mDirtyFlags. executeBindings
 * then reads and clears the bits, refetches only the child models whose masks they hit, and pushes
 * them into the views. One extra bit tracks the view model's onClickListener property, so the row
 * listener is rebuilt without touching the children.
 */
package app.gifts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.registry.ViewIds;
import app.resources2.ViewIds2;
import registry.hub.ui.CyroTroProductComponent;

public class ProductItemBinding extends ProductItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the guideline is found by id; the other six views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed field and the view model; all set until the first bind.
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final TextComponent productNameText;
    private final DividerComponent divider;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The guideline's id maps to slot 6, the last of the 7 slots mapBindings fills.
        sparseIntArray.put(ViewIds2.guideline, 6);
    }

    /**
     * Slots are 0 root, 1 productImage, 2 statusText, 3 productNameText, 4 forwardIcon, 5 divider
     * and 6 guideline.
     */
    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs.
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6, 1 and 2 go to the base as forwardIcon, guideline, productImage and
        // statusText. Local field count 6 gives observer ids 0 to 5: the view model and its five
        // child models.
        super(bindingComponent, root, 6, (ImageComponent) bindings[4], (Guideline) bindings[6], (ImageComponent) bindings[1], (TextComponent) bindings[2]);
        // Clearing each tag removes the binding marker mapBindings read to find the view.
        this.forwardIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText = (TextComponent) bindings[3];
        this.productNameText.setTag(null);
        this.divider = (DividerComponent) bindings[5];
        this.divider.setTag(null);
        this.productImage.setTag(null);
        this.statusText.setTag(null);
        // Tagging root with this binding lets the library find it again from the view.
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
        synchronized (this) {
            // 128 is the full-invalidation bit and lies in every refresh mask, so all children and
            // the click listener are rebuilt.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Slots: 0 forward icon model, 1 status text model, 2 divider model, 3 view model, 4 product
     * image model, 5 product name model. Any id past 5 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId == 0) {
            return onChangeForwardIcon((ImageComponent.ImageViewModel) variable, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeStatusText((TextComponent.TextViewModel) variable, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeDivider((DividerComponent.DividerViewModel) variable, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModel((CyroTroProductComponent) variable, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeProductImage((ImageComponent.ImageViewModel) variable, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeProductNameText((TextComponent.TextViewModel) variable, fieldId);
    }

    /**
     * Bits: 1 forward icon, 2 status text, 4 divider, 8 view model, 16 product image, 32 product
     * name, 64 the click property, 128 full invalidation. Each child's mask is 128 + 8 + its own
     * bit: 137, 138, 140, 152, 168, and 200 for the listener.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        ImageComponent.ImageViewModel imageViewModel;
        TextComponent.TextViewModel textViewModel;
        DividerComponent.DividerViewModel dividerViewModel;
        View.OnClickListener onClickListener;
        TextComponent.TextViewModel textViewModel2;
        ImageComponent.ImageViewModel imageViewModel2;
        // Copying and zeroing the bits under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CyroTroProductComponent cyroTroProductComponent = this.mViewModel;
        // 255 covers all eight bits; if none is set, every value stays null and no guarded write
        // below runs.
        if ((255 & dirtyFlags) == 0) {
            textViewModel = null;
            dividerViewModel = null;
            onClickListener = null;
            imageViewModel2 = null;
            textViewModel2 = null;
            imageViewModel = null;
        } else {
            // Example: dirtyFlags 16 (product image only) gives 16 & 137 = 0, so the forward icon
            // is skipped, while 16 & 152 = 16 below refetches the image.
            if ((dirtyFlags & 137) == 0) {
                imageViewModel = null;
            } else {
                if (cyroTroProductComponent != null) {
                    imageViewModel = cyroTroProductComponent.getForwardIcon();
                } else {
                    imageViewModel = null;
                }
                updateRegistration(0, imageViewModel);
            }
            if ((dirtyFlags & 138) == 0) {
                textViewModel = null;
            } else {
                if (cyroTroProductComponent != null) {
                    // The status view gets the model from getStatusDescriptionText, whose property
                    // id statusDescriptionText also sets bit 2.
                    textViewModel = cyroTroProductComponent.getStatusDescriptionText();
                } else {
                    textViewModel = null;
                }
                updateRegistration(1, textViewModel);
            }
            if ((dirtyFlags & 140) == 0) {
                dividerViewModel = null;
            } else {
                if (cyroTroProductComponent != null) {
                    dividerViewModel = cyroTroProductComponent.getDivider();
                } else {
                    dividerViewModel = null;
                }
                updateRegistration(2, dividerViewModel);
            }
            // The listener is rebuilt only for bits 8, 64 or 128 and only if there is a view
            // model; the lambda captures the view model current at this pass and calls its
            // onProductClick. Without a view model the listener is null.
            if ((dirtyFlags & 200) != 0 && cyroTroProductComponent != null) {
                onClickListener = clickedView -> cyroTroProductComponent.onProductClick(clickedView);
            } else {
                onClickListener = null;
            }
            if ((dirtyFlags & 152) == 0) {
                imageViewModel2 = null;
            } else {
                if (cyroTroProductComponent != null) {
                    imageViewModel2 = cyroTroProductComponent.getProductImage();
                } else {
                    imageViewModel2 = null;
                }
                updateRegistration(4, imageViewModel2);
            }
            if ((dirtyFlags & 168) == 0) {
                textViewModel2 = null;
            } else {
                if (cyroTroProductComponent != null) {
                    textViewModel2 = cyroTroProductComponent.getProductNameText();
                } else {
                    textViewModel2 = null;
                }
                updateRegistration(5, textViewModel2);
            }
        }
        // The same masks guard the writes, so a null left by a skipped branch never reaches an
        // unchanged view.
        if ((dirtyFlags & 137) != 0) {
            this.forwardIcon.setComponentViewModel(imageViewModel);
        }
        if ((dirtyFlags & 200) != 0) {
            // A null listener here removes the row's previous click handler.
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((168 & dirtyFlags) != 0) {
            this.productNameText.setComponentViewModel(textViewModel2);
        }
        if ((dirtyFlags & 140) != 0) {
            this.divider.setComponentViewModel(dividerViewModel);
        }
        if ((152 & dirtyFlags) != 0) {
            this.productImage.setComponentViewModel(imageViewModel2);
        }
        if ((dirtyFlags & 138) != 0) {
            this.statusText.setComponentViewModel(textViewModel);
        }
    }

    /**
     * Only ViewIds.viewModel is accepted. The slot 3 observer moves to the new object before the
     * field is written, then bit 8 refreshes every child and the listener.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        CyroTroProductComponent viewModel = (CyroTroProductComponent) variable;
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    /**
     * Each child handler below reacts only to ViewIds._all and sets that child's own bit; narrower
     * ids return false.
     */
    private boolean onChangeForwardIcon(ImageComponent.ImageViewModel ViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStatusText(TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDivider(DividerComponent.DividerViewModel ViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Each property id of the view model sets only one bit: onClickListener 64, productImage 16,
     * statusDescriptionText 2, productNameText 32, forwardIcon 1, divider 4. Example: productImage
     * refreshes just the image, since only mask 152 holds 16. _all sets 8, which every mask holds.
     */
    private boolean onChangeViewModel(CyroTroProductComponent ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == ViewIds.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == ViewIds.productImage) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == ViewIds.statusDescriptionText) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == ViewIds.productNameText) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == ViewIds.forwardIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != ViewIds.divider) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    private boolean onChangeProductImage(ImageComponent.ImageViewModel ViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeProductNameText(TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }
}
