/*
 * Holds the display state for a checkout QR screen: a loading flag, the QR image, a retry error
 * banner, and fixed text, divider and title models built once in the constructor. Callers drive it
 * through showLoadingIndicator, showQrCode and showError, and each of these rewrites the loading
 * flag and the banner's visibility so that only the current state shows. The loading flag starts
 * visible and the QR LiveData starts empty, so the screen shows loading until one of those methods
 * runs. Data-binding listeners are kept in a PropertyChangeRegistry through the Observable
 * methods.
 */
package account.ui

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.view.View
import app.core.di.util.providers.createLazy
import app.core.identity.R
import app.norvavio.checkout.NorvaVioInteractor
import app.ui.divider.NormalDividerFactory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.banner.ErrorBanner
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CheckoutQrViewModel(private val interactions: NorvaVioInteractor, private val resources: Resources) : ViewModel(),
    Observable {

    private val callbacks = PropertyChangeRegistry()
    /**
     * Built by the LoadingFactory object passed to createLazy. Its initial value is View.VISIBLE,
     * so the indicator shows before any state method is called.
     */
    val showLoading: MutableLiveData<Int> by createLazy(
        LoadingFactory
    )
    /**
     * Built by QrCodeFactory with no initial value, so observers receive nothing until showQrCode
     * sets an image model.
     */
    val qrCode: MutableLiveData<ImageViewModel> by createLazy(
        QrCodeFactory
    )
    val connectionExplanationViewModel: TextViewModel
    /**
     * Public read-only view of connectionBenefit1ViewModel, which the init block assigns. The
     * other two benefit models are exposed directly.
     */
    val connectionBenefit1: TextViewModel
        get() = connectionBenefit1ViewModel
    private val connectionBenefit1ViewModel: TextViewModel
    val connectionBenefit2ViewModel: TextViewModel
    val connectionBenefit3ViewModel: TextViewModel
    val loadingMessage: TextViewModel
    /**
     * Holds one ErrorBanner that init creates hidden. The show methods reach it with a safe call,
     * so they act on the banner only while the value is non-null.
     */
    val errorMessage: MutableLiveData<ErrorBanner>
    val dividerViewModel: DividerViewModel

    val visitInPersonTitle: TextViewModel
    val viewStoreLocations: TextViewModel

    /**
     * Fills in and shows the current banner, then overwrites the loading flag. The text is reread
     * from resources on every call, and the button action is replaced each time, so only the
     * latest retryAction runs.
     */
    fun showError(retryAction: () -> Unit) {
        errorMessage.value?.apply {
            setText(resources.getString(R.string.account_pr_qr_error))
            setButtonText(resources.getString(R.string.account_pr_qr_error_retry))
            setVisible(true)
            setButtonAction {
                // The banner is hidden before retryAction runs, so a retry that starts loading or
                // fails again leaves the banner in the state that the retry sets.
                setVisible(false)
                retryAction()
            }
        }
        showLoading.value = 8
    }

    /**
     * Shows the loading indicator and hides the banner. It does not clear qrCode, so a previously
     * shown image stays in the LiveData.
     */
    fun showLoadingIndicator() {
        showLoading.value = View.VISIBLE
        errorMessage.value?.setVisible(false)
    }

    /**
     * Each call wraps the decoded bytes in a new image model and replaces the LiveData value.
     * BitmapFactory.decodeByteArray returns null for bytes it cannot decode, including an empty
     * array, and the model is still published with that null bitmap.
     */
    fun showQrCode(code: ByteArray) {
        qrCode.value = ImageComponentFactory.createImage().apply {
            bitmap = BitmapFactory.decodeByteArray(code, 0, code.size)
        }
        showLoading.value = View.GONE
        errorMessage.value?.setVisible(false)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Passed to createLazy for qrCode. Each invoke returns a new MutableLiveData with no value.
     */
    private object QrCodeFactory : () -> MutableLiveData<ImageViewModel> {
        override fun invoke() = MutableLiveData<ImageViewModel>()
    }

    /**
     * Passed to createLazy for showLoading. Each invoke returns a new MutableLiveData that already
     * holds View.VISIBLE.
     */
    private object LoadingFactory : () -> MutableLiveData<Int> {
        override fun invoke() = MutableLiveData<Int>(View.VISIBLE)
    }

    /**
     * Assigns every val that is declared without an initializer, each exactly once. Kotlin runs
     * this block after the property initializers above, in textual order. All strings are read
     * from resources here, at construction.
     */
    init {
        TextComponentFactory.deprecated
        connectionExplanationViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.account_pr_checkout_connection_explanation)
            paddingLeftRes = R.dimen.homebase_spacing_3000
            paddingRightRes = R.dimen.homebase_spacing_3000
            paddingTopRes = R.dimen.homebase_spacing_3000
            paddingBottomRes = R.dimen.homebase_spacing_2500
        }
        // The three benefit lines share one style and a wider horizontal padding resource than the
        // explanation. They differ only in their string resource.
        connectionBenefit1ViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.account_pr_checkout_connection_benefits1)
            paddingLeftRes = R.dimen.homebase_spacing_5000
            paddingRightRes = R.dimen.homebase_spacing_5000
            paddingBottomRes = R.dimen.homebase_spacing_1000
        }
        connectionBenefit2ViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.account_pr_checkout_connection_benefits2)
            paddingLeftRes = R.dimen.homebase_spacing_5000
            paddingRightRes = R.dimen.homebase_spacing_5000
            paddingBottomRes = R.dimen.homebase_spacing_1000
        }
        connectionBenefit3ViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.account_pr_checkout_connection_benefits3)
            paddingLeftRes = R.dimen.homebase_spacing_5000
            paddingRightRes = R.dimen.homebase_spacing_5000
            paddingBottomRes = R.dimen.homebase_spacing_1000
        }
        loadingMessage = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.account_pr_checkout_loading)
            maxLines = 17
            paddingLeftRes = R.dimen.homebase_spacing_5000
            paddingRightRes = R.dimen.homebase_spacing_5000
            paddingBottomRes = R.dimen.homebase_spacing_1000
        }
        // The banner is created with the RETRY type and hidden, so nothing shows until showError
        // makes it visible.
        errorMessage = MutableLiveData<ErrorBanner>(ErrorBanner(ErrorBanner.ErrorBannerType.RETRY).apply { setVisible(false) })
        dividerViewModel = NormalDividerFactory.createNormalDivider().apply {
            dividerType = DividerComponent.DividerType.Both
        }
        // The style's state provider is configured, then the style itself is turned into the text model
        visitInPersonTitle = TitleTextStyle.TitleSubSectionStyle().apply {
            stateProvider.apply {
                text = resources.getString(R.string.account_pr_checkout_visit_in_person_title)
                paddingLeftRes = R.dimen.homebase_spacing_3000
                paddingRightRes = R.dimen.homebase_spacing_3000
                paddingTopRes = R.dimen.homebase_spacing_3000
                paddingBottomRes = R.dimen.homebase_spacing_1500
            }
        }.let(TextComponentFactory::createTextComponent)
        viewStoreLocations = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.PrimaryLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                ),
                17,
                17
            )
        ).apply {
            // The model's textColor is set to a different color from the PrimaryLabelFontColor
            // given in the style's FontAttributes.
            textColor = TextColor.FontColor.MutedLabelFontColor
            text = resources.getString(R.string.account_pr_checkout_view_stores)
            paddingLeftRes = R.dimen.homebase_spacing_3000
            paddingRightRes = R.dimen.homebase_spacing_3000
            paddingBottomRes = R.dimen.homebase_spacing_2500
        }
    }
}
