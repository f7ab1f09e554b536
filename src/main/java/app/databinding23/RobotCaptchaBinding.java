/*
 * Binds the robot-check screen to one RobotCheckViewModel. The title, subtitle, not-a-robot text
 * and continue button get component view models from it, the error text gets its message and
 * visibility, and the privacy and terms texts get click listeners. The checkbox is bound both
 * ways. Observers sit in five slots, with slot 3 on the view model and slots 0 to 2 and 4 on the
 * sub view models it returns, and each change sets a dirty bit. executeBindings takes the bits,
 * calls only the getters whose mask is hit and updates only the matching views, while taps on the
 * checkbox flow back through the inverse listener into setCheckboxChecked.
 */
package app.databinding23;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.core.main.BR;
import ui.components.ids.ViewIds;
import app.login.resetpassword.ui.RobotCheckViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RobotCaptchaBinding extends RecaptchaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions are mapped to indexes 9 to 11 of the bindings
        // array, after the views tagged 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recaptcha_box, 9);
        sViewsWithIds.put(R.id.recaptcha_image, 10);
        sViewsWithIds.put(R.id.separator_text, 11);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Installed on the checkbox in executeBindings so the view model learns of taps; when no view
     * model is set, the new state is dropped.
     */
    private InverseBindingListener robotCheckboxandroidCheckedAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the checkbox state back to the view model
                    boolean viewModelIsCheckboxChecked =
                            robotCheckbox.isChecked();
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // The field is read once into a local, so the null check and the call see the
                    // same object.
                    RobotCheckViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.setCheckboxChecked(boolean)
                        viewModel.setCheckboxChecked(viewModelIsCheckboxChecked);
                    }
                }
            };

    public RobotCaptchaBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: nine tagged views plus the three id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RobotCaptchaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match registration slots 0 to 4.
        super(bindingComponent, root, 5
                , (ButtonComponent) bindings[8]
                , (WFTextView) bindings[3]
                , (TextComponent) bindings[5]
                , (WFTextView) bindings[6]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[10]
                , (CheckBox) bindings[4]
                , (WFTextView) bindings[11]
                , (TextComponent) bindings[2]
                , (WFTextView) bindings[7]
                , (TextComponent) bindings[1]
        );
        this.continueButton.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notRobotText.setTag(null);
        this.privacyText.setTag(null);
        this.robotCheckbox.setTag(null);
        this.subtitle.setTag(null);
        this.termsText.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the all-ones initial flags with flag 8, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) is part of every mask in executeBindings, so it forces a full
                // rebind, and it is the only bit that installs the checkbox listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = BR.viewModel;
        if (viewModelId == variableId) {
            RobotCheckViewModel viewModel = (RobotCheckViewModel) variable;
            // Slot 3 observes the view model itself; its property notices come back through
            // onChangeViewModel.
            updateRegistration(3, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                    // Flag 3 is in every view model mask, so a new view model rereads all getters
                    // and rebinds all views, but the checkbox listeners are not reinstalled.
                    mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeSubtitle((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeContinueButton((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((RobotCheckViewModel) object, fieldId);
            case 4 :
                return onChangeNotARobot((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TextComponent.TextViewModel Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(TextComponent.TextViewModel Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContinueButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ContinueButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RobotCheckViewModel ViewModel, int fieldId) {
        // A whole-object change sets flag 3, while three named properties get their own bits so
        // that only the views depending on them are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    // Example: errorMessage sets 0x20, and of the inner masks only 0x128 contains
                    // it, so only getErrorString is called and only the error text is set.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessageVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.robotCheckbox) {
            synchronized(this) {
                    // 0x80 appears only in mask 0x188, so a robotCheckbox notice rereads
                    // isCheckboxChecked and updates only the checkbox.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotARobot(TextComponent.TextViewModel NotARobot, int fieldId) {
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
        {
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorMessageVisibility = 0;
        android.view.View.OnClickListener viewModelPrivacyClickListener = null;
        boolean viewModelRobotCheckbox = false;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel NotARobotTextViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel TitleTextViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel SubtitleTextViewModel = null;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ContinueButtonViewModel = null;
        android.view.View.OnClickListener viewModelTermsClickListener = null;
        app.login.resetpassword.ui.RobotCheckViewModel viewModel = mViewModel;

        // 0x1ff is the union of all nine flags, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x148 joins flags 3, 6 and 8: a new view model, an errorMessageVisibility notice, or
            // a full invalidation.
            if ((dirtyFlags & 0x148L) != 0) {
                // With a null view model the getters are skipped and the defaults stay: null text,
                // visibility 0 (View.VISIBLE) and unchecked.
                if (viewModel != null) {
                    // read viewModel.getErrorVisibility()
                    viewModelErrorMessageVisibility = viewModel.getErrorVisibility();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCheckboxChecked()
                    viewModelRobotCheckbox = viewModel.isCheckboxChecked();
                }
            }
            // The two click listeners have no property flag of their own and are refreshed only
            // with flag 3 or 8.
            if ((dirtyFlags & 0x108L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOpenGooglePrivacy()
                    viewModelPrivacyClickListener = viewModel.getOpenGooglePrivacy();
                    // read viewModel.getOpenGoogleTerms()
                    viewModelTermsClickListener = viewModel.getOpenGoogleTerms();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    TitleTextViewModel = viewModel.getTitle();
                }
                // Slot 0 follows the title view model just read, so its changes set flag 0 and
                // rebind only the title through mask 0x109.
                updateRegistration(0, TitleTextViewModel);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getErrorString()
                    viewModelErrorMessage = viewModel.getErrorString();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    SubtitleTextViewModel = viewModel.getSubtitle();
                }
                updateRegistration(1, SubtitleTextViewModel);
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContinueButton()
                    ContinueButtonViewModel = viewModel.getContinueButton();
                }
                updateRegistration(2, ContinueButtonViewModel);
            }
            // Slot 4 follows the not-a-robot text model, and flag 4 with mask 0x118 rebinds just
            // that view.
            if ((dirtyFlags & 0x118L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNotARobot()
                    NotARobotTextViewModel = viewModel.getNotARobot();
                }
                updateRegistration(4, NotARobotTextViewModel);
            }
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.continueButton, ContinueButtonViewModel);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.errorText.setVisibility(viewModelErrorMessageVisibility);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.notRobotText, NotARobotTextViewModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.privacyText.setOnClickListener(viewModelPrivacyClickListener);
            this.termsText.setOnClickListener(viewModelTermsClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The adapter changes the state only when it differs from the view's, so a value that
            // came from a tap through the inverse listener is not applied again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.robotCheckbox, viewModelRobotCheckbox);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on full invalidation; after a new view model the same
            // listener stays, and it reads mViewModel each time it fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.robotCheckbox, null, robotCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.subtitle, SubtitleTextViewModel);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, TitleTextViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): continueButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): notARobot
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): viewModel.errorMessageVisibility
        flag 7 (0x80L): viewModel.robotCheckbox
        flag 8 (0x100L): null
    flag mapping end*/
}
