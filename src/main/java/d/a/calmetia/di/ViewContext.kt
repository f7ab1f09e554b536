/*
 * Sealed wrapper holding either an AppCompatActivity or a Fragment, so callers must handle both
 * cases exhaustively.
 */
package d.a.calmetia.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

sealed class ViewContext {
    data class ActivityContext(val appCompatActivity: AppCompatActivity) : ViewContext()

    data class FragmentContext(val fragment: Fragment) : ViewContext()
}
