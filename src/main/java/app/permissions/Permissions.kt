/*
 * Models runtime permission requests as parcelable sealed types. A group subclass such as Camera
 * hands the base its Manifest permission strings plus an extra. That extra is either EmptyExtra or
 * a DataExtra wrapping any Parcelable.
 */
package app.permissions

import android.Manifest
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Permissions(val permissionsInfo: List<String>, private val extra: PermissionExtra) : Parcelable {

    @Parcelize
    data class Camera(val extra: PermissionExtra = PermissionExtra.EmptyExtra) : Permissions(
        listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ), extra
    )

    sealed class PermissionExtra : Parcelable {
        @Parcelize
        object EmptyExtra : PermissionExtra()

        @Parcelize
        class DataExtra(val data: Parcelable) : PermissionExtra()
    }

    companion object {
        /**
         * Built with the default EmptyExtra, so this Camera carries no extra data.
         */
        val allPermissions = listOf(Camera())
    }
}
