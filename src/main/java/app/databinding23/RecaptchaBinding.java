/*
 * Declares the abstract binding for the robot check layout. It holds eleven views as final fields
 * and the current RobotCheckViewModel. The views are passed in once through the constructor, after
 * the base ViewDataBinding is set up.
 */
package app.databinding23;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;
import app.login.resetpassword.ui.RobotCheckViewModel;

public abstract class RecaptchaBinding extends ViewDataBinding {
    /**
     * Null until a view model is assigned; this class declares no setter for it.
     */
    @Nullable
    public RobotCheckViewModel mViewModel;

    /**
     * The view parameters follow the field names in alphabetical order. Three are TextComponent
     * and four are WFTextView, so a swapped argument still compiles but sends text to the wrong
     * view. Callers must keep this order exactly.
     */
    public RecaptchaBinding(@Nullable Object listener, @NonNull View root, int localFieldCount
            , @NonNull ButtonComponent continueButton
            , @NonNull WFTextView errorText
            , @NonNull TextComponent notRobotText
            , @NonNull WFTextView privacyText
            , @NonNull FrameLayout recaptchaBox
            , @NonNull ImageView recaptchaImage
            , @NonNull CheckBox robotCheckbox
            , @NonNull WFTextView separatorText
            , @NonNull TextComponent subtitle
            , @NonNull WFTextView termsText
            , @NonNull TextComponent title
    ) {
        super(listener, root, localFieldCount);
        this.continueButton = continueButton;
        this.errorText = errorText;
        this.notRobotText = notRobotText;
        this.privacyText = privacyText;
        this.recaptchaBox = recaptchaBox;
        this.recaptchaImage = recaptchaImage;
        this.robotCheckbox = robotCheckbox;
        this.separatorText = separatorText;
        this.subtitle = subtitle;
        this.termsText = termsText;
        this.title = title;
    }

    @NonNull
    public final ButtonComponent continueButton;
    @NonNull
    public final WFTextView errorText;
    @NonNull
    public final TextComponent notRobotText;
    @NonNull
    public final WFTextView privacyText;
    @NonNull
    public final FrameLayout recaptchaBox;
    @NonNull
    public final ImageView recaptchaImage;
    @NonNull
    public final CheckBox robotCheckbox;
    @NonNull
    public final WFTextView separatorText;
    @NonNull
    public final TextComponent subtitle;
    @NonNull
    public final WFTextView termsText;
    @NonNull
    public final TextComponent title;
}
