/*
 * Binds the sign-in form layout to a LoginFormViewModel: its button, continue-as-guest action text
 * and text input each get the matching child view model, and the header image gets a fixed height
 * ratio. setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers the child
 * view models whose bits are set, and hands them to the components. Listener slots 0 to 2 are the
 * button, action text and text input view models, and slot 3 is the form view model.
 */
package signin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.login.viewmodel.LoginFormViewModel;

import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 1 button view model, 2 action text view model, 4 text input view model, 8 the form
 * view model, 16 full invalidation.
 */
public class SignInBinding extends SignInBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Views with no binding expression are found by id instead: text_layout goes to index 5,
        // and the title id from the Stripe library's resources goes to index 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_layout, 5);
        sViewsWithIds.put(com.stripe.android.R.id.title, 6);
    }

    public SignInBinding(DataBindingComponent bindingComponent, View view) {
        // Seven views are collected: index 0 is the root, 1 to 4 are the bound components and 5 to
        // 6 are the id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // receives the views found by mapBindings, indexed as laid out in the layout file
    private SignInBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives 4 observable slots, and bindings 5 and 6 fill textLayout and title.
        super(bindingComponent, view, 4, (ActionTextComponent) bindings[3], (WFSimpleDraweeView) bindings[4], (ButtonComponent) bindings[2], (TextInputComponent) bindings[1], (ConstraintLayout) bindings[5], (WFSimpleDraweeView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Clears the layout tags of the four bound views and the root; textLayout and title are
        // not touched here.
        this.continueAsGuest.setTag((Object) null);
        this.image.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.signInCreateButton.setTag((Object) null);
        this.textInput.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during binding cause another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionTextComponent.ActionTextViewModel actionTextViewModel = null;
        LoginFormViewModel loginFormViewModel = this.mViewModel;
        ButtonComponent.ButtonViewModel buttonViewModel = null;
        TextInputComponent.TextInputViewModel textInputViewModel = null;
        // 31 covers bits 1 to 16, and each later mask pairs a child bit with 8 and 16, e.g. 25 =
        // 16 + 8 + 1, so a new form view model or an invalidation refreshes all three components.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                if (loginFormViewModel != null) {
                    buttonViewModel = loginFormViewModel.getSignInCreateButtonViewModel();
                }
                // Runs even when the form view model is null, so the slot is unregistered instead
                // of staying on an old button view model.
                updateRegistration(0, buttonViewModel);
            }
            if ((j & 26) != 0) {
                if (loginFormViewModel != null) {
                    actionTextViewModel = loginFormViewModel.getContinueGuessActionTextViewModel();
                }
                updateRegistration(1, actionTextViewModel);
            }
            if ((j & 28) != 0) {
                if (loginFormViewModel != null) {
                    textInputViewModel = loginFormViewModel.getTextInputViewModel();
                }
                updateRegistration(2, textInputViewModel);
            }
        }
        if ((26 & j) != 0) {
            this.continueAsGuest.setComponentViewModel(actionTextViewModel);
        }
        // Only the full-invalidation bit reaches here: the ratio is constant, so it is set on the
        // first bind and after invalidateAll, not on view model changes.
        if ((16 & j) != 0) {
            WFSimpleDraweeViewBindings.setHeightRatio(this.image, 0.6d);
        }
        if ((j & 25) != 0) {
            this.signInCreateButton.setComponentViewModel(buttonViewModel);
        }
        if ((j & 28) != 0) {
            this.textInput.setComponentViewModel(textInputViewModel);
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
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Each slot reacts only to field id 0, and any other id returns false with no rebind. Example:
     * slot 2 with id 0 sets bit 4, and the next pass re-reads and rebinds just the text input.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    LoginFormViewModel loginFormViewModel = (LoginFormViewModel) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                TextInputComponent.TextInputViewModel textInputViewModel = (TextInputComponent.TextInputViewModel) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            }
            ActionTextComponent.ActionTextViewModel actionTextViewModel = (ActionTextComponent.ActionTextViewModel) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        ButtonComponent.ButtonViewModel buttonViewModel = (ButtonComponent.ButtonViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 1011 is handled; any other id is refused with false.
        if (1011 != i) {
            return false;
        }
        LoginFormViewModel loginFormViewModel = (LoginFormViewModel) obj;
        // Registers slot 3 before storing, so later changes on the new form view model reach
        // onFieldChange case 3.
        updateRegistration(3, loginFormViewModel);
        this.mViewModel = loginFormViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1011);
        requestRebind();
        return true;
    }
}
