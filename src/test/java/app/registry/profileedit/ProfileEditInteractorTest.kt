package app.registry.profileedit

import android.net.Uri
import app.photocrop.PhotoCropListener
import app.registry.product.ChangeFlag
import app.registry.product.RegistryModel
import com.eldaza.eldaza.models.extensions.SelectedImageExt
import com.eldaza.registry.network.response.Registry
import com.google.gson.Gson
import d.a.permission.request.PermissionHelper
import d.a.s.listeners.ProfileUpdateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registry.profile.model.RegistryProfileModel

/**
 * The profile edit's rules: an edit counts as a change only when it differs from the profile, a save uploads a photo
 * only once a crop has finished, and an upload that brings no photo leaves the profile as it was.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditInteractorTest {

    private val saved = mutableListOf<String>()
    private val uploads = mutableListOf<Pair<Int, String>>()
    private val toasts = mutableListOf<String?>()
    private var updates = 0

    private val repository = object : RegistryPhotoComponent {
        override fun bindView(interactor: RegistryPhotoPresenter) {}
        override fun updateProfile(profileInfo: RegistryProfileModel) { saved += "${profileInfo.title}|${profileInfo.guestNote}" }
        override fun releaseResources() {}
        override fun uploadProfileImage(registryId: Int, path: String) { uploads += registryId to path }
    }

    private val router = object : RegistryPhotoNavigator {
        override fun showRegistryError(callback: PermissionHelper.PermissionCallback?) {}
        override fun openCropper(selectedImage: SelectedImageExt?, cropListener: PhotoCropListener?) {}
        override fun goBack() {}
        override fun openImagePreview(path: Uri?) {}
        override fun showToast(message: String?) { toasts += message }
    }

    private val registry = RegistryModel(Gson().fromJson("""{"id":7,"name":"Jo & Alex","guestMessage":"Hello"}""", Registry::class.java))
    private val profile = RegistryProfileModel(registry)
    private val changes = ChangeFlag()
    private val context = RuntimeEnvironment.getApplication()
    private val interactor = ProfileEditInteractorImpl(repository, profile, changes, context.resources,
        object : ProfileUpdateListener { override fun onUpdated() { updates++ } }, RegistryPhotoCapture(context))

    @Test
    fun anEditIsAChangeOnlyWhenItDiffers() {
        interactor.onPathReceived("Jo & Alex")
        interactor.onImagePathSelected("Hello")
        assertFalse(changes.hasChanges())
        interactor.onImagePathSelected("See you in June")
        assertTrue(changes.hasChanges())
        assertEquals("See you in June", profile.guestNote)
    }

    @Test
    fun aSaveUploadsThePhotoOnlyAfterACrop() {
        interactor.onDoneClicked()
        assertEquals(listOf("Jo & Alex|Hello"), saved)
        assertTrue(uploads.isEmpty())
        interactor.onCropComplete("/tmp/cropped.png")
        interactor.onDoneClicked()
        assertEquals(listOf(7 to "/tmp/cropped.png"), uploads)
    }

    @Test
    fun anUploadWithoutAPhotoLeavesTheProfile() {
        interactor.setRouter(router)
        val before = profile.couplePhotoUrl
        interactor.onImageUrlSelected(null)
        assertEquals(before, profile.couplePhotoUrl)
        assertEquals(0, updates)
        interactor.onImageUrlSelected("https://photos.example/7.png")
        assertEquals("https://photos.example/7.png", profile.couplePhotoUrl)
        assertEquals(1, updates)
        assertEquals(listOf("Please try again later", "Changes saved"), toasts)
    }
}
