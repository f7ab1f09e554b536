/*
 * Builds the component view models of the enable-biometric screen and exposes each one wrapped in
 * a padded Brick. The five components are a fingerprint image, a title, a subtitle, a maybe-later
 * action text and a loading enable-now button. The components are created once at construction and
 * then shared. Each Brick property builds a new BrickFactory and Brick on every read, wrapping the
 * same component instance. Changes made to a component therefore show in every Brick built from
 * it. Subclasses only add an interactor, so text, styling and padding for both flows live here.
 */
package login.biometric.viewmodel

import android.content.res.Resources
import android.view.ViewGroup
import app.ui.ids3.BrickFactory
import app.loading.LoadingButtonFactory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor as ActionFontColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.productcard.adapters.AnimatableView
import ui.components.ids.LoginDimens
import ui.components.ids.LoginDrawables
import ui.components.ids.LoginStrings
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import com.facebook.drawee.drawable.ScalingUtils
import androidx.lifecycle.ViewModel

/**
 * loadingView is used only to build the enable button and is not kept as a field.
 */
abstract class EnableBiometricViewModel(
    loadingView: AnimatableView,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val resources: Resources
) : ViewModel() {

    /**
     * The loading button wraps an inner buttonViewModel, and that is where its label is set.
     */
    val enableBiometricButtonViewModel: LoadingButtonComponent.LoadingButtonViewModel = LoadingButtonFactory
        .createLoadingButton(loadingView).also { loadingButton ->
            loadingButton.buttonViewModel.setText(resources.getString(LoginStrings.login_enable_now))
        }

    /**
     * Setting both maxLines and minLines to 1 pins the title to exactly one line.
     */
    val titleViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle()).also {
        it.text = resources.getString(LoginStrings.login_enable_fingerprint)
        it.maxLines = 1
        it.viewModelState.minLines = 1
    }

    /**
     * Unlike the title's default SpacedTextStyle, the subtitle uses the default label color at
     * Size1000 in regular weight, and it is also held to one line.
     */
    val subtitleViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                DefaultLabelFontColor, FontSize.Size1000, FontStyle.Regular
            )
        )
    ).also {
        it.text = resources.getString(LoginStrings.login_forget_passwords_enable_biometric)
        it.maxLines = 1
        it.viewModelState.minLines = 1
    }

    /**
     * The style colors the drawable with the primary label color and the text with the
     * primary-label font at size 1000, regular.
     */
    val maybeLaterViewModel: ActionTextComponent.ActionTextViewModel = ActionTextComponent.ActionTextViewModel(
        ActionTextStyle(
            drawableColor = ActionFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).also {
        // MATCH_PARENT for both height and width makes the action text fill its brick.
        it.commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT
        it.commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
        it.text = resources.getString(LoginStrings.login_maybe_later)
        // Line limits sit on the nested viewModelState of this component, not directly on the view
        // model as for the text components.
        it.viewModelState.viewModelState.maxLines = 1
        it.viewModelState.viewModelState.minLines = 1
    }

    /**
     * The image fills the width with a fixed height from login_biometric_icon_length. It uses
     * FIT_CENTER, which scales it to fit inside those bounds without distortion.
     */
    val imageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().also {
        it.drawableResId = LoginDrawables.login_fingerprint
        it.showShadow = false
        it.commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
        it.commonAttrs.heightResource = LoginDimens.login_biometric_icon_length
        it.overrideScaleType = true
        it.imageScaleType = ScalingUtils.ScaleType.FIT_CENTER
    }

    /**
     * The image and title bricks get the same padding arguments: margin_double for the first three
     * and margin_0 for the last.
     */
    val imageBrickViewModel: Brick
        get() = BrickFactory(imageViewModel).also {
            it.setPadding(
                brickPaddingFactory.create(
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_0
                )
            )
        }.createBrick()

    /**
     * A new Brick is built on every read; callers that keep one reference will not see a new
     * padding instance.
     */
    val titleBrickViewModel: Brick
        get() = BrickFactory(titleViewModel).also {
            it.setPadding(
                brickPaddingFactory.create(
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_0
                )
            )
        }.createBrick()

    /**
     * Differs from the title only in its second padding argument, which is margin_0 instead of
     * margin_double.
     */
    val subtitleBrickViewModel: Brick
        get() = BrickFactory(subtitleViewModel).also {
            it.setPadding(
                brickPaddingFactory.create(
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_0,
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_0
                )
            )
        }.createBrick()

    /**
     * Its second padding argument, margin_24, is the only place that dimension is used here.
     */
    val maybeLaterBrickViewModel: Brick
        get() = BrickFactory(maybeLaterViewModel).also {
            it.setPadding(
                brickPaddingFactory.create(
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_24,
                    LoginDimens.login_margin_double,
                    LoginDimens.login_margin_0
                )
            )
        }.createBrick()

    /**
     * The button is the only brick with margin_0 as its first and third arguments, with
     * margin_triple as its second.
     */
    val enableBiometricButtonBrickViewModel: Brick
        get() = BrickFactory(
            enableBiometricButtonViewModel
        ).also {
            it.setPadding(
                brickPaddingFactory.create(
                    LoginDimens.login_margin_0,
                    LoginDimens.login_margin_triple,
                    LoginDimens.login_margin_0,
                    LoginDimens.login_margin_0
                )
            )
        }.createBrick()
}
