/*
 * Builds the view models for an AR entry card from an ArProductCard: a background image with large
 * rounded corners and a shadow, a fixed glyph drawable, and a small secondary button. The button's
 * click goes to capturePhoto on the supplied CameraPreviewView. All three are built once, at
 * construction. startPreview passes a square surface to the CameraPreview and shows it only when
 * the camera permission is held and the interactions report an active preview.
 */
package app.product.options

import android.Manifest
import android.view.SurfaceView
import app.cart.model.MelvoLixModel as ArProductCard
import app.databinding26.base.BaseViewModel
import app.design.token.BorderRadius
import app.pdp.camera.CameraPreview
import app.pdp.camera.CameraPreviewView
import com.eldaza.jossandmain.R
import d.a.permission.request.PermissionHelper
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent

class ArViewModel(
    dataModel: ArProductCard,
    private val interactions: CameraPreviewView,
    private val cameraPreview: CameraPreview,
) : BaseViewModel<ArProductCard>(dataModel) {
    val backgroundImageViewModel: ImageComponent.ImageViewModel =
        ImageComponentFactory.createImage().apply {
            imageIreId = dataModel.ireId.toString()
            commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
            showShadow = true
        }
    val arGlyphImageViewModel: ImageComponent.ImageViewModel =
        ImageComponentFactory.createImage().apply {
            drawableResId = R.drawable.pdp_domain_ic_arcore_icon
        }
    val entryButtonViewModel: ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel =
        ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel().apply {
            // The title is read once here, so later changes to the data model do not update the
            // button text.
            setText(dataModel.title)
            setIconRes(0)
            setBackgroundDrawableRes(R.drawable.pdp_domain_view_in_room_entry_button_background)
            // The method reference is bound to this interactions instance when the view model is
            // created.
            setButtonClickListener(interactions::capturePhoto)
        }

    /**
     * The same size is used for width and height, so the surface is always square. Visibility is
     * worked out only when this is called: a permission granted later has no effect until
     * startPreview runs again.
     */
    fun startPreview(surfaceView: SurfaceView, surfaceSizePx: Int) {
        cameraPreview.configureSurface(
            surfaceView, surfaceSizePx, surfaceSizePx,
            visible = PermissionHelper.hasPermission(surfaceView.context, Manifest.permission.CAMERA) &&
                interactions.isPreviewActive()
        )
    }
}
