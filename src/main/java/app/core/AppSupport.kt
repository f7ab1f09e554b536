package app.core

import android.content.Context
import android.os.Build

/**
 * Whether Android's package visibility may hide other apps from this app's intent queries: from
 * Android 11 on, for an app that targets it. When it may, an empty query result proves nothing.
 */
internal fun checkAppSupport(context: Context): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.R
