/*
 * Drives the sign-in views from a LoginFormViewModel through a bit set of dirty flags. setVariable
 * registers the form view model under field id 4, and executeBindings registers its four child
 * view models under ids 0 to 3. Each change only sets bits and requests a rebind, and the pass
 * then refetches and rebinds just the children whose masks match. Bits 0x1 to 0x8 mark the title,
 * button, guest-action and text-input children, 0x10 the form view model, 0x20 a change of the
 * title's text and 0x40 a full rebind. The title receives plain text, while the other three views
 * receive component view models.
 */
package app.databinding23;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;
import app.login.viewmodel.LoginFormViewModel;
import androidx.databinding.DataBindingComponent;
import ui.components.ids.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapters.WFSimpleDraweeViewBindings;

public class SignInBindingImpl extends SignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding tag, with the slot mapBindings stores each
     * in: the text layout goes in slot 6 and the logo in slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_layout, 6);
        sViewsWithIds.put(R.id.logo, 7);
    }
    /**
     * Root ConstraintLayout at bindings[0]; only its tag is cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public SignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Uses 8 slots: tagged views 0 to 5 plus the two id-mapped views 6 and 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, mapped once by their tag index
    private SignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Field ids 0 to 4 can be observed. Each index must match the view's tag or id slot, or
        // the cast fails or same-typed views such as image and logo are swapped.
        super(bindingComponent, view, 5
                , (ActionTextComponent) bindings[4]
                , (WFSimpleDraweeView) bindings[5]
                , (WFSimpleDraweeView) bindings[7]
                , (ButtonComponent) bindings[3]
                , (TextInputComponent) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (WFTextViewAutoResize) bindings[1]
        );
        // Only the tagged views have their tags cleared. The logo and text layout were found by
        // id, and their tags are left alone.
        this.continueAsGuest.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInCreateButton.setTag(null);
        this.textInput.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        long oldDirtyFlags;
        // Copying and clearing the flags together under the lock keeps a change that arrives
        // during the pass for the next pass.
        synchronized(this) {
            oldDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Inputs
        LoginFormViewModel viewModel = this.mViewModel;
        // Locals stay null when their mask is unset or the view model is null. Every view setter
        // below uses the same mask as its getter, so a skipped getter never pushes a null into a
        // view.
        TextInputComponent.TextInputViewModel textInputViewModel = null;
        ButtonComponent.ButtonViewModel signInCreateButtonViewModel = null;
        ActionTextComponent.ActionTextViewModel continueAsGuestViewModel = null;
        TextComponent.TextViewModel titleTextViewModel = null;
        CharSequence titleText = null;
        // 0x7f is the union of all masks. 0x10 is in each inner mask, so a new or changed form
        // view model refetches all four children.
        if ((oldDirtyFlags & 0x7fL) != 0) {
            // Example: the title's text changes, its view model notifies ViewIds.text, and 0x20 is
            // set. Here 0x20 & 0x71 is non-zero, so the title is refetched and its text reread.
            // Meanwhile 0x20 & 0x52, 0x54 and 0x58 are zero and 0x40 is unset, so no other view is
            // touched.
            if ((oldDirtyFlags & 0x71L) != 0) {
                if (viewModel != null) {
                    titleTextViewModel = viewModel.getTitleTextViewModel();
                }
                // Re-registering after the fetch moves observation to the current title view
                // model, or drops it when that is null; in the null case titleText also stays
                // null.
                this.updateRegistration(0, titleTextViewModel);
                if (titleTextViewModel != null) {
                    titleText = titleTextViewModel.getText();
                }
            }
            if ((oldDirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    signInCreateButtonViewModel = viewModel.getSignInCreateButtonViewModel();
                }
                this.updateRegistration(1, signInCreateButtonViewModel);
            }
            if ((oldDirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    continueAsGuestViewModel = viewModel.getContinueGuessActionTextViewModel();
                }
                this.updateRegistration(2, continueAsGuestViewModel);
            }
            if ((oldDirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    textInputViewModel = viewModel.getTextInputViewModel();
                }
                this.updateRegistration(3, textInputViewModel);
            }
        }
        if ((oldDirtyFlags & 0x54L) != 0) {
            this.continueAsGuest.setComponentViewModel(continueAsGuestViewModel);
        }
        // The 0.6 ratio is constant and depends on no view model. It is applied only on the
        // full-rebind bit 0x40, which invalidateAll sets.
        if ((oldDirtyFlags & 0x40L) != 0) {
        WFSimpleDraweeViewBindings.setHeightRatio(this.image, 0.6);
        }

        if ((oldDirtyFlags & 0x52L) != 0) {
        this.signInCreateButton.setComponentViewModel(signInCreateButtonViewModel);
        }
        if ((oldDirtyFlags & 0x58L) != 0) {
        this.textInput.setComponentViewModel(textInputViewModel);
        }
        if ((oldDirtyFlags & 0x71L) != 0) {
        TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object varObject, int dataBindingId) {
        // Ids outside 0 to 4 return false, which means no rebind is needed.
        switch(localFieldId){
            case 0 : {
                return this.onChangeTitleTextViewModel((TextComponent.TextViewModel)varObject, dataBindingId);
            }
            case 1 : {
                return this.onChangeSignInCreateButtonViewModel((ButtonComponent.ButtonViewModel)varObject, dataBindingId);
            }
            case 2 : {
                return this.onChangeContinueGuestActionTextViewModel((ActionTextComponent.ActionTextViewModel)varObject, dataBindingId);
            }
            case 3 : {
                return this.onChangeTextInputViewModel((TextInputComponent.TextInputViewModel)varObject, dataBindingId);
            }
            case 4 : {
                // Field 4 is the LoginFormViewModel that setVariable registers. Its _all notifications
                // set 0x10, like a new assignment does.
                return this.onChangeViewModel((LoginFormViewModel)varObject, dataBindingId);
            }
        }
        return false;
    }

    /**
     * Unlike the other children, the title also reacts to its text property alone. _all sets 0x1
     * and a text change sets 0x20, and the only view mask either bit reaches is 0x71.
     */
    private boolean onChangeTitleTextViewModel(TextComponent.TextViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (dataBindingId == ViewIds.text) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only _all notifications count. Other property ids return false and cause no rebind.
     */
    private boolean onChangeSignInCreateButtonViewModel(ButtonComponent.ButtonViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContinueGuestActionTextViewModel(ActionTextComponent.ActionTextViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextInputViewModel(TextInputComponent.TextInputViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel( LoginFormViewModel varObject, int dataBindingId) {
        if (dataBindingId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            // Moves observation from the old form view model to the new one, or drops it when
            // value is null, before the field is written.
            this.updateRegistration(4, (LoginFormViewModel) value);
            this.mViewModel = (LoginFormViewModel) value;
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(ViewIds.viewModel);
            this.requestRebind();
        }
        else {
            // Unknown variable ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
