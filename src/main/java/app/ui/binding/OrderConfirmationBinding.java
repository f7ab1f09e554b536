/*
 * Shows an order confirmation screen from a CreditCardMessageComponents model. setViewModel,
 * invalidateAll and five onChange helpers raise dirty bits under the object's lock, and
 * executeBindings clears them and rebinds the body, continue button, full name, contact link and
 * subhead. Four child models go to the component of matching purpose, but the title model is bound
 * into the body view. The subhead also gets a visibility read straight from the view model. The
 * call-us icon is found by id and only stored, never bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.creditcard.tracking.CreditCardMessageComponents;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 0x1 to 0x10 are the subhead, full name, contact us, continue button and title child
 * models, matching onFieldChange's ids 0 to 4. 0x20 is the view model and 0x40 the full rebind.
 */
public class OrderConfirmationBinding extends ContinueShoppingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the call_us_icon id to slot 6, so mapBindings places that view in the array by id even
     * though no expression here binds it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.call_us_icon, 6);
    }

    /**
     * Root from slot 0, kept here because the superclass constructor takes only the six other
     * views.
     */
    private final ScrollView rootScrollView;
    private long mDirtyFlags = -1L;

    public OrderConfirmationBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0, five bound components at 1 to 5 and the icon at 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private OrderConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 matches onFieldChange's cases 0 to 4; the icon is not observed. Three arguments are
        // TextComponent, so a swapped index still compiles.
        super(bindingComponent, view, 5,
                (TextComponent) bindings[3],
                (ImageView) bindings[6],
                (ButtonComponent) bindings[5],
                (TextComponent) bindings[1],
                (ActionTextComponent) bindings[4],
                (TextComponent) bindings[2]);
        this.body.setTag(null);
        this.continueShoppingBtn.setTag(null);
        this.fullName.setTag(null);
        this.link.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.subhead.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x40 and schedules the first pass, which binds every
        // component, with nulls until a model is set.
        invalidateAll();
    }

    // Pushes the changed parts of the view model into the views.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit raised during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        CreditCardMessageComponents viewModel = mViewModel;
        TextComponent.TextViewModel viewModelSubheadViewModel = null;
        TextComponent.TextViewModel viewModelFullNameViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelContactUsViewModel = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelContinueButtonViewModel = null;
        TextComponent.TextViewModel viewModelTitleViewModel = null;
        int viewModelSupportVisibility = 0;

        // 0x7f covers all seven bits, and each child mask is 0x60 plus its own bit. For example, a
        // contact-us change sets 0x4, which matches 0x64 but none of 0x61, 0x62, 0x68, 0x70 or
        // 0x60. So only the link is re-read and rebound, and the subhead's visibility is
        // untouched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelSubheadViewModel = viewModel.getSubhead();
                }
                updateRegistration(0, viewModelSubheadViewModel);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelFullNameViewModel = viewModel.getFullNameText();
                }
                updateRegistration(1, viewModelFullNameViewModel);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelContactUsViewModel = viewModel.getContactUsLink();
                }
                updateRegistration(2, viewModelContactUsViewModel);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelContinueButtonViewModel = viewModel.getContinueButton();
                }
                updateRegistration(3, viewModelContinueButtonViewModel);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelTitleViewModel = viewModel.getTitle();
                }
                updateRegistration(4, viewModelTitleViewModel);
            }
            // Visibility has no child bit of its own. It is re-read only after setViewModel or
            // invalidateAll, and no onFieldChange case covers it.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // With a null view model the value stays 0, which equals View.VISIBLE.
                    viewModelSupportVisibility = viewModel.getSupportVisibility();
                }
            }
        }
        // Each adapter call reuses the mask of its fetch, so a component is rebound only in a pass
        // that re-read its model. The body takes the title model registered under local field 4.
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.body, viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.continueShoppingBtn, viewModelContinueButtonViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.fullName, viewModelFullNameViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.link, viewModelContactUsViewModel);
        }
        // 0x60 is a subset of 0x61, so whenever visibility is set the subhead model is rebound
        // right after it. A subhead child change (0x1), however, rebinds the model without
        // touching visibility.
        if ((dirtyFlags & 0x60L) != 0) {
            this.subhead.setVisibility(viewModelSupportVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.subhead, viewModelSubheadViewModel);
        }
    }

    // Reports whether bindings are waiting to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is in every mask, so all views are refreshed on the
            // next executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // Marks the binding of a changed observable field dirty.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirty;
        // Ids 0 to 4 are the updateRegistration ids used in executeBindings, so each case must
        // cast to the type registered under that id. Other ids return false.
        switch (localFieldId) {
            case 0:
                dirty = onChangeViewModelSubheadViewModel((TextComponent.TextViewModel) object, fieldId);
                break;
            case 1:
                dirty = onChangeViewModelFullNameViewModel((TextComponent.TextViewModel) object, fieldId);
                break;
            case 2:
                dirty = onChangeViewModelContactUsViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
                break;
            case 3:
                dirty = onChangeViewModelContinueButtonViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
                break;
            case 4:
                dirty = onChangeViewModelTitleViewModel((TextComponent.TextViewModel) object, fieldId);
                break;
            default:
                return false;
        }
        return dirty;
    }

    private boolean onChangeViewModelSubheadViewModel(TextComponent.TextViewModel viewModel, int fieldId) {
        // Only BR._all sets the bit, and a property-level notification returns false. The next
        // four helpers repeat this for 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullNameViewModel(TextComponent.TextViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactUsViewModel(ActionTextComponent.ActionTextViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContinueButtonViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleViewModel(TextComponent.TextViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Sets the view model when given its binding variable id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CreditCardMessageComponents) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreditCardMessageComponents viewModel) {
        // Written before 0x20 is raised, so the next executeBindings reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
