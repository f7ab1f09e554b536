package com.eldaza.extendedreality.core

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cart.dialog.HelpDialogFragment
import app.featuretoggles.FeatureToggleKey
import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselMelvoLixImageView
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.start.Launcher
import com.eldaza.eldaza.melvolix.main.review.MelvoLixReviewFragment
import com.eldaza.optionselect.OptionSelectFragment
import com.google.ar.core.ArCoreApk
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.eldaza.jossandmain.R
import shopserver.ShopServer

/**
 * A product seen in the customer's room: on the new product page (a product deeplink, `enable_new_pdp` and the
 * view-in-room toggle on, a device with ARCore) of a product whose details carry the stand-in's approved 3D model, the
 * gallery shows the view-in-room tile after the first image; with the camera and storage allowed, its tap opens the AR screen on
 * that model (the page asks for both itself first, so the camera drawer's flow, `XrPermissionFlow`, finds the camera allowed and goes straight to the screen),
 * where the product is placed on the floor that the ARCore stand-in's camera makes out, captured and reviewed.
 */
@RunWith(RobolectricTestRunner::class)
class ViewInRoomStartTest {

    @After
    fun noArCore() {
        ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
        ShadowChoreographer.setPaused(false)
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /** Opens the product's page from its deeplink and taps its view-in-room tile; the AR screen it opens. */
    private fun openArScreen(): Pair<FragmentActivity, XrFragment> {
        ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
        Launcher.serverToggles(mapOf(FeatureToggleKey.VIEW_IN_ROOM.toString() to true))
        val context = RuntimeEnvironment.getApplication()
        // Allowed as a device allows them: to the app's context and in the package manager's record of the app.
        val allowed = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(context).grantPermissions(*allowed)
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).apply {
            requestedPermissions = (requestedPermissions?.toList().orEmpty() + allowed).toTypedArray()
            requestedPermissionsFlags = requestedPermissions.map { PackageInfo.REQUESTED_PERMISSION_GRANTED }.toIntArray()
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1004")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val product = requireNotNull(ShopServer.state.product("EZD1004"))
        Launcher.awaitShown(page.requireView(), listOf(product.name))
        Launcher.awaitSettled()
        val tile = page.requireView().all().filterIsInstance<PDPImageCarouselMelvoLixImageView>()
        assertEquals("requests: ${ShopServer.log}", 1, tile.size)

        // Frames come a frame's time apart from here, as a device's display gives them (the camera view's
        // search-for-surface animation runs until a surface is found).
        ShadowChoreographer.setPaused(true)
        tile.single().performClick()
        Launcher.awaitSettled()
        val screen = activity.allFragments().filterIsInstance<XrFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}", screen != null)
        return activity to screen!!
    }

    @Test
    fun theViewInRoomTileOfAProductWithA3dModelOpensTheArScreenOnIt() {
        val (activity, screen) = openArScreen()
        val context = RuntimeEnvironment.getApplication()
        val product = requireNotNull(ShopServer.state.product("EZD1004"))
        val opened = screen.productInfo!!
        assertEquals(product.sku, opened.sku)
        assertTrue(opened.preferredGltfUrl, opened.preferredGltfUrl.endsWith("/models/EZD1004.gltf"))
        assertEquals(product.model3d!!.width, opened.dimX.toDouble(), 0.0)
        // The screen shows the camera view (MelvoLix3dView, made by the view-in-room subcomponent) on that product: it
        // fetches the product's model from the stand-in, asks the user to point at the floor, and shows the placing
        // hints on a first visit.
        val camera = screen.requireView()
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.contains("/models/EZD1004.gltf") })
        val shown = Launcher.awaitShown(camera, listOf(context.getString(R.string.view_in_room_status_no_plane)))
        assertTrue("shown: $shown", shown.contains(context.getString(R.string.view_in_room_status_no_plane)))
        val help = activity.allFragments().filterIsInstance<HelpDialogFragment>().single()
        val hintsTitle = context.getString(R.string.view_in_room_arcore_hints_title)
        val hints = Launcher.awaitShown(help.requireDialog().window!!.decorView, listOf(hintsTitle))
        assertTrue("shown: $hints", hints.containsAll(listOf(hintsTitle, context.getString(R.string.view_in_room_arcore_hint_tap_title))))
    }

    /**
     * The camera makes out the floor after a second's scan; a tap on it places the product there, and the capture
     * opens the review on the picture taken, with the product, whose add to cart puts it in the stand-in's cart.
     */
    @Test
    fun aProductPlacedOnTheFloorIsCapturedAndItsReviewAddsItToTheCart() {
        val (activity, screen) = openArScreen()
        val context = RuntimeEnvironment.getApplication()
        val product = requireNotNull(ShopServer.state.product("EZD1004"))
        val camera = screen.requireView()
        val floorFound = context.getString(R.string.view_in_room_status_plane_mapped)
        assertTrue(Launcher.awaitShown(camera, listOf(floorFound)).contains(floorFound))

        val scene = camera.findViewById<ArSceneView>(R.id.vir_camera_ar_bravotix_view)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            scene.dispatchTouchEvent(MotionEvent.obtain(now, now, action, scene.width / 2f, scene.height / 2f, 0))
        }
        val placed = context.getString(R.string.view_in_room_status_model_placed)
        assertTrue(Launcher.awaitShown(camera, listOf(placed)).contains(placed))
        // On the floor: the product's model under the anchor at the tapped spot.
        val anchor = scene.scene.children.filterIsInstance<AnchorNode>().single()
        assertEquals(0f, anchor.worldPosition.y, 0.001f)
        assertTrue(anchor.children.flatMap { it.children }.any { it.renderable != null })

        camera.findViewById<View>(R.id.vir_camera_button_capture).performClick()
        Launcher.awaitSettled()
        val review = activity.allFragments().filterIsInstance<MelvoLixReviewFragment>().single()
        val shown = Launcher.awaitShown(review.requireView(), listOf(product.name))
        assertTrue("shown: $shown", shown.contains(product.name))
        assertTrue(review.requireView().findViewById<ImageView>(R.id.image_view).drawable != null)

        // Its add to cart asks for the product's finish first, as the product page's does; the one picked is added.
        review.requireView().findViewById<View>(R.id.add_to_cart).performClick()
        Launcher.awaitSettled()
        val options = Launcher.awaitScreen<OptionSelectFragment>(activity)
        val finish = product.options.single().values.first().name
        Launcher.awaitShown(options.requireView(), listOf(finish))
        options.requireView().all().last { it.hasOnClickListeners() && it.all().any { v -> v is TextView && v.text.toString() == finish } }.performClick()
        Launcher.awaitSettled()
        assertEquals("requests: ${ShopServer.log}", 1, ShopServer.state.cart[product.sku])
    }
}
