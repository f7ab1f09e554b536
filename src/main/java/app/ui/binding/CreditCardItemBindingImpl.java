/*
 * Binds a CardVerificationViewModel to the header's card image, card name and title views.
 * setViewModel and onFieldChange record changes as bits in mDirtyFlags: bit 0 is the image model,
 * bit 1 the view model, bit 2 the title, bit 3 the card name and bit 4 a full rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected parts and moves
 * each change listener to the newly read object. It then passes each part to the shared component
 * adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.verification.CardVerificationViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.core.main.BR;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class CreditCardItemBindingImpl extends CreditCardItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final ConstraintLayout itemContainer;
    /**
     * Read and reset together under synchronized (this), so a bit set by a change callback during
     * a pass is kept for the next pass and not lost.
     */
    private long mDirtyFlags;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CreditCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views from the root: slot 0 is the container, 1 the title, 2
        // the card name and 3 the card image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CreditCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of local field ids, 0 to 3, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 4, (ImageComponent) bindings[3], (TextComponent) bindings[2], (TextComponent) bindings[1]);
        // invalidateAll below replaces this with bit 4 alone.
        this.mDirtyFlags = -1;
        ((ImageComponent) bindings[3]).setTag(null);
        ((TextComponent) bindings[2]).setTag(null);
        this.itemContainer = (ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        ((TextComponent) bindings[1]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
        // again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CardVerificationViewModel viewModel = this.mViewModel;
        ImageComponent.ImageViewModel imageViewModel = null;
        // Mask 31 covers every bit. In the sub-masks, 19 is 16+2+1 for the image, 22 is 16+4+2 for
        // the title and 26 is 16+8+2 for the name. After setViewModel, 2 matches all three; a
        // title-only notification leaves 4, which matches only 22.
        if ((31 & dirtyFlags) != 0L) {
            TextComponent.TextViewModel titleTextViewModel = null;
            ComponentViewModel creditCardNameViewModel = null;
            if ((dirtyFlags & 19) != 0L) {
                // With a null view model the getter is skipped, and null is both registered,
                // dropping the old listener, and passed to the adapter.
                if (viewModel != null) {
                    imageViewModel = viewModel.getCardImage();
                }

                // Once registered, a BR._all notification from this image model arrives as
                // onFieldChange with id 0 and sets value 1.
                updateRegistration(0, imageViewModel);
            }
            if ((dirtyFlags & 22) != 0L) {
                if (viewModel != null) {
                    titleTextViewModel = viewModel.getTitle();
                }
                updateRegistration(2, titleTextViewModel);
            }
            if ((dirtyFlags & 26) != 0L) {
                if (viewModel != null) {
                    creditCardNameViewModel = viewModel.getCardName();
                }
                this.updateRegistration(3, creditCardNameViewModel);
            }
            if ((dirtyFlags & 19) != 0L) {
                BindingAdaptersComponents.bindComponentViewModel(this.cardImage, imageViewModel);
            }
            if ((dirtyFlags & 26) != 0L) {
                BindingAdaptersComponents.bindComponentViewModel(this.creditCardName, creditCardNameViewModel);
            }
            if ((dirtyFlags & 22) != 0L) {
                BindingAdaptersComponents.bindComponentViewModel(this.title, titleTextViewModel);
            }
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Value 16 is part of every field mask, so the next pass re-reads all three parts whatever was
     * pending before.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    /**
     * Ids 0 to 3 set values 1, 2, 4 and 8. Only a BR._all notification marks a part and returns
     * true. A notification for one named property, an unknown id, or case 0 falling through to
     * default all return false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bl = true;
        ImageComponent.ImageViewModel imageViewModel;
        CardVerificationViewModel cardVerificationViewModel;
        TextComponent.TextViewModel textViewModel;
        switch (localFieldId) {
            case 3:
                textViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                break;
            case 2:
                textViewModel = (TextComponent.TextViewModel) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                break;
            case 1:
                cardVerificationViewModel = (CardVerificationViewModel) object;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                break;
            case 0:
                imageViewModel = (ImageComponent.ImageViewModel) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1;
                    }
                    break;
                }

            default:
                return false;
        }


        return bl;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false with no effect.
     */
    public boolean setVariable(int variableId, Object object) {
        if (BR.viewModel == variableId) {
            this.setViewModel((CardVerificationViewModel) object);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Registering on id 1 first means a later BR._all notification from the model sets value 2,
     * the same bit set here. Value 2 matches masks 19, 22 and 26, so the next pass re-reads image,
     * name and title.
     */
    public void setViewModel(CardVerificationViewModel cardVerificationViewModel) {
        this.updateRegistration(1, cardVerificationViewModel);
        this.mViewModel = cardVerificationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }
}
