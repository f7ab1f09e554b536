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
            commonAttrs.borderRadius = BorderRadius.LargeBorderRadius
            showShadow = true
        }
    val arGlyphImageViewModel: ImageComponent.ImageViewModel =
        ImageComponentFactory.createImage().apply {
            setDrawableResId(R.drawable.pdp_domain_ic_arcore_icon)
        }
    val entryButtonViewModel: ButtonComponent.ViewModel.SmallSecondaryButtonViewModel =
        ButtonComponent.ViewModel.SmallSecondaryButtonViewModel().apply {
            text2 = dataModel.title
            setIconRes(0)
            backgroundDrawableRes = R.drawable.pdp_domain_view_in_room_entry_button_background
            buttonClickListener = interactions::onMelvoLixClicked
        }

    fun startPreview(surfaceView: SurfaceView, surfaceSizePx: Int) {
        cameraPreview.configureSurface(
            surfaceView, surfaceSizePx, surfaceSizePx,
            cameraPermissionGranted = PermissionHelper.hasPermission(surfaceView.context, Manifest.permission.CAMERA) &&
                interactions.isPreviewActive()
        )
    }
}
