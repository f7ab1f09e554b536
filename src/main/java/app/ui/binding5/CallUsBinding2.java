/*
 * Binds a layout of a root container, two text components and a button to a NoOrdersViewFactory.
 * executeBindings asks the factory for three child view models, one for the button and two text
 * models, registers them as observables in slots 0, 2 and 3, and passes each to
 * BindingAdaptersComponents.bindComponentViewModel. The factory itself sits in slot 1, so
 * replacing it or changing it as a whole sets flag 0x2, which reaches every child step. A
 * whole-object change on one child sets only that child's flag, so only its view is rebound.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.contactus.quickservice.ui.NoOrdersViewFactory;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CallUsBinding2 extends app.ui.binding5.CallUsBaseBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.eldaza.component.foundational.text.TextComponent mboundView1;
    private final com.eldaza.component.foundational.text.TextComponent mboundView2;

    public CallUsBinding2(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 the root, 1 and 2 the text components, and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CallUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 button model, 1 factory, 2 title text, 3 help
        // text.
        super(bindingComponent, root, 4
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[3]
            );
        this.callUsButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eldaza.component.foundational.text.TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eldaza.component.foundational.text.TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, tied to no variable; its bit lies in each of the masks 0x13,
                // 0x16 and 0x1a, so a full invalidation rebuilds all three views.
                mDirtyFlags = 0x10L;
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
        int viewModelId = BR.viewModel;
        boolean variableSet = true;
            if (viewModelId == variableId) {
                    NoOrdersViewFactory viewModel = (NoOrdersViewFactory) variable;
                    // Slot 1 watches the factory; registering null unhooks the previous one.
                    updateRegistration(1, viewModel);
                    this.mViewModel = viewModel;
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    notifyPropertyChanged(viewModelId);
                    requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots given to updateRegistration, so each change is routed to
        // the flag of the child it came from.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallUsButton((ButtonComponent.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((NoOrdersViewFactory) object, fieldId);
            case 2 :
                return onChangeViewModelNoOrdersTitle((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelHelpText((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallUsButton(ButtonComponent.ButtonViewModel ViewModelCallUsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NoOrdersViewFactory ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoOrdersTitle(TextComponent.TextViewModel ViewModelNoOrdersTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpText(TextComponent.TextViewModel ViewModelHelpText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoOrdersViewFactory viewModel = mViewModel;
        ComponentViewModel viewModelCallUsButton = null;
        TextComponent.TextViewModel viewModelNoOrdersTitle;
        ComponentViewModel viewModelHelpText = null;

        // 0x1f covers all five flags; if none is set, no model is rebuilt and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
                ButtonComponent.ButtonViewModel viewModelCreateCallUsButton;
                // 0x13 is the button's own flag 0x1 with the factory flag 0x2 and the full flag
                // 0x10. For example, a change on the help text alone gives 0x8, which misses this
                // mask, so the button model is neither recreated nor rebound.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        viewModelCreateCallUsButton = viewModel.createCallUsButton();
                    } else {
                        viewModelCreateCallUsButton = null;
                    }
                    // Registering slot 0 with the fresh model moves the listener from the previous
                    // button model to the new one, or removes it when the factory is null.
                    updateRegistration(0, viewModelCreateCallUsButton);
                } else {
                    viewModelCreateCallUsButton = null;
                }
                // 0x16 joins the title flag 0x4 with 0x2 and 0x10.
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        viewModelNoOrdersTitle = viewModel.createNoOrdersTitle();
                    } else {
                        viewModelNoOrdersTitle = null;
                    }
                    updateRegistration(2, viewModelNoOrdersTitle);
                } else {
                    viewModelNoOrdersTitle = null;
                }
                // 0x1a joins the help-text flag 0x8 with 0x2 and 0x10; the variable starts as
                // null, so with no factory null is registered and bound.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelHelpText = viewModel.createHelpText();
                    }
                    updateRegistration(3, viewModelHelpText);
                }
                // The button model is widened to ComponentViewModel, the type passed to the
                // adapter call.
                viewModelCallUsButton = viewModelCreateCallUsButton;
        } else {
                viewModelNoOrdersTitle = null;
        }
        // Each bind uses the same mask as the step that built its model, so a view is rebound
        // exactly when its model was just recreated, and a null model is passed on to the adapter
        // as it is.
        if ((dirtyFlags & 0x13L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.callUsButton, viewModelCallUsButton);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelNoOrdersTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, viewModelHelpText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callUsButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.noOrdersTitle
        flag 3 (0x8L): viewModel.helpText
        flag 4 (0x10L): null
    flag mapping end*/
}
