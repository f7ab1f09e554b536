/*
 * Fills an offer card of four views from a CyletraOfferViewModel and its four child view models,
 * and each of those objects is observed under its own local field id. Setting the view model or a
 * child notification ORs a bit into mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears the bits, then re-reads and reapplies only the children whose own bit, the view-model bit
 * or the full bit is set. Visibility of the subtitle and offer text is derived from the view
 * model's data model.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.basket.shipments.CyletraCardOfferDataModel;
import app.cart.viewmodels.CyletraOfferViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a CyletraOfferViewModel to the offer card. Dirty bits: 0x1 offerText, 0x2 offerTitle, 0x4
 * the view model, 0x8 offerSubtext, 0x10 actionCta, 0x20 full invalidation. Below 0x20, each bit's
 * index equals the local field id that sets it.
 */
public class CyletraOfferBindingImpl extends CyletraOfferBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public CyletraOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CyletraOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two 5s differ in meaning: mapBindings sizes the collected view array, while super
        // sizes the table of observed objects.
        super(bindingComponent, root, 5
            , (ActionTextComponent) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextComponent) bindings[3]
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[1]
            );
        this.cyletraOfferActionCta.setTag(null);
        this.cyletraOfferContainer.setTag(null);
        this.cyletraOfferSubtitle.setTag(null);
        this.cyletraOfferText.setTag(null);
        this.cyletraOfferTitle.setTag(null);
        // Binding tags let mapBindings find the views and are then cleared; the root keeps this
        // binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 in mDirtyFlags with exactly 0x20, so the first pass reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, and a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CyletraOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CyletraOfferViewModel ViewModel) {
        // Moves the local field 2 listener to the new view model, dropping the old one's listener;
        // a null view model just unregisters.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library requests a rebind only when this returns true; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfferText((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOfferTitle((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((CyletraOfferViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelOfferSubtext((TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelActionCta((ActionTextComponent.ActionTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfferText(TextComponent.TextViewModel ViewModelOfferText, int fieldId) {
        // Only BR._all sets the bit. A notification naming a single property falls through and
        // returns false, and the four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfferTitle(TextComponent.TextViewModel ViewModelOfferTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CyletraOfferViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfferSubtext(TextComponent.TextViewModel ViewModelOfferSubtext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionCta(ActionTextComponent.ActionTextViewModel ViewModelActionCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so notifications that arrive during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities start at 0, which is View.VISIBLE, and keep that value when the view
        // model is null.
        int subtitleVisibility = 0;
        int offerTextVisibility = 0;
        TextComponent.TextViewModel ViewModelOfferText = null;
        TextComponent.TextViewModel ViewModelOfferTitle = null;
        CyletraOfferViewModel ViewModel = mViewModel;
        TextComponent.TextViewModel ViewModelOfferSubtext = null;
        ActionTextComponent.ActionTextViewModel ViewModelActionCta = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Visibilities are recomputed only for the view-model bit 0x4 or the full bit 0x20. A
            // notification from a child such as offerText (0x1) rebinds that text but leaves both
            // visibilities as they were.
            if ((dirtyFlags & 0x24L) != 0 && ViewModel != null) {
                // the subtitle and offer text are only shown when the data model has content for them
                boolean hasSubtitle = !((CyletraCardOfferDataModel) ViewModel.getDataModel()).getMessages().isEmpty();
                // hasSubtitle comes from the messages list of the data model, which must be a
                // CyletraCardOfferDataModel or the cast throws. The subtitle's content, however,
                // comes from offerSubtext further down.
                subtitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
                // Offer text is visible only when the data model's offer text has a length above
                // 0.
                offerTextVisibility = ViewModel.getDataModel().getOfferText().length() > 0 ? View.VISIBLE : View.GONE;
            }
            // Mask 0x25 = 0x20 | 0x4 | 0x1 matches a full pass, a new view model, or a
            // notification from the offerText child. The other masks swap in their own child bit:
            // 0x26 title, 0x2c subtext, 0x34 action.
            if ((dirtyFlags & 0x25L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.offerText
                    ViewModelOfferText = ViewModel.getOfferText();
                }
                // Registers the current child as local field 0, replacing the previous child's
                // listener. With a null view model this passes null and unregisters.
                updateRegistration(0, ViewModelOfferText);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.offerTitle
                    ViewModelOfferTitle = ViewModel.getOfferTitle();
                }
                updateRegistration(1, ViewModelOfferTitle);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.offerSubtext
                    ViewModelOfferSubtext = ViewModel.getOfferSubtext();
                }
                updateRegistration(3, ViewModelOfferSubtext);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.actionCta
                    ViewModelActionCta = ViewModel.getActionCTA();
                }
                updateRegistration(4, ViewModelActionCta);
            }
        }
        // Each view is written under the same mask that refreshed its value, so a view is touched
        // only when its input may have changed.
        if ((dirtyFlags & 0x34L) != 0) {
            this.cyletraOfferActionCta.setComponentViewModel(ViewModelActionCta);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.cyletraOfferSubtitle.setVisibility(subtitleVisibility);
            this.cyletraOfferText.setVisibility(offerTextVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.cyletraOfferSubtitle.setComponentViewModel(ViewModelOfferSubtext);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.cyletraOfferText.setComponentViewModel(ViewModelOfferText);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.cyletraOfferTitle.setComponentViewModel(ViewModelOfferTitle);
        }
    }
}
