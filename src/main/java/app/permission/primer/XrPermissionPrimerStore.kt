/*
 * Preference store that names its own preferences file and reads one boolean flag. The three
 * public primer status values are plain strings for callers to compare.
 */
package app.permission.primer

import android.app.Application
import app.common.noop.PreferenceStore

open class XrPermissionPrimerStore(context: Application) : PreferenceStore(context) {

	companion object {
		private const val XR_SHARED_PREF_NAME = "xr_pref"
		private const val KEY_XR_PERMISSION_PRIMER_STATUS = "xr_permission_primer_status"
		private const val KEY_VIR_REPEAT_USER = "vir_repeat_user"
		const val PRIMER_STATUS_DECLINED = "PRIMER_STATUS_DECLINED"
		const val PRIMER_STATUS_ACCEPTED = "PRIMER_STATUS_ACCEPTED"
		const val PRIMER_STATUS_UNKNOWN = "PRIMER_STATUS_UNKNOWN"
	}

	override fun getPreferencesName() = XR_SHARED_PREF_NAME
	/**
	 * Reads the repeat-user flag, which is false when it was never written.
	 */
	fun isVirRepeatUser() = getBoolean(KEY_VIR_REPEAT_USER, false)
}
