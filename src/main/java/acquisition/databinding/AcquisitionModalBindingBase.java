/*
 * Holds the views and the view model shared by AcquisitionModalBinding and
 * AcquisitionModalGuidelinesBinding, so callers can handle either layout through one type. Each
 * subclass resolves its views from the inflated layout and passes them to the constructor, which
 * only stores them. mViewModel is written by the subclass's setVariable and read in its
 * executeBindings.
 */
package acquisition.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.emailui.EmailLoginViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class AcquisitionModalBindingBase extends ViewDataBinding {

    /**
     * Current view model; null means every child component is bound to null. The field is public
     * and non-final, so writing it directly skips the listener registration, dirty bit and rebind
     * request that setVariable performs.
     */
    public EmailLoginViewModel mViewModel;
    public final LoadingButtonComponent acquisitionContinue;
    public final TextInputComponent acquisitionInput;
    /**
     * Both guidelines are null in AcquisitionModalBinding and mapped views in
     * AcquisitionModalGuidelinesBinding, so code using this type must check them for null.
     */
    public final Guideline acquisitionLeftGuideline;
    public final ImageView acquisitionLogo;
    public final ConstraintLayout acquisitionModalLayout;
    public final ActionTextComponent acquisitionNoThanks;
    public final ActionTextComponent acquisitionPrivacyLink;
    public final TextComponent acquisitionPrivacyText;
    public final TextComponent acquisitionPrompt;
    public final Guideline acquisitionRightGuideline;
    public final ImageComponent inStoreExperienceBackground;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration, and both subclasses pass 7. The views are stored exactly as given, with
     * no null checks.
     */
    public AcquisitionModalBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       LoadingButtonComponent acquisitionContinue,
                                       TextInputComponent acquisitionInput, Guideline acquisitionLeftGuideline,
                                       ImageView acquisitionLogo, ConstraintLayout acquisitionModalLayout,
                                       ActionTextComponent acquisitionNoThanks,
                                       ActionTextComponent acquisitionPrivacyLink,
                                       TextComponent acquisitionPrivacyText, TextComponent acquisitionPrompt,
                                       Guideline acquisitionRightGuideline,
                                       ImageComponent inStoreExperienceBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acquisitionContinue = acquisitionContinue;
        this.acquisitionInput = acquisitionInput;
        this.acquisitionLeftGuideline = acquisitionLeftGuideline;
        this.acquisitionLogo = acquisitionLogo;
        this.acquisitionModalLayout = acquisitionModalLayout;
        this.acquisitionNoThanks = acquisitionNoThanks;
        this.acquisitionPrivacyLink = acquisitionPrivacyLink;
        this.acquisitionPrivacyText = acquisitionPrivacyText;
        this.acquisitionPrompt = acquisitionPrompt;
        this.acquisitionRightGuideline = acquisitionRightGuideline;
        this.inStoreExperienceBackground = inStoreExperienceBackground;
    }
}
