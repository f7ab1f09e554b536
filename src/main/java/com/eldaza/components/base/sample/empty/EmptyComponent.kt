/*
 * Provides a card view that inflates the base empty layout, with a view model that holds no data
 * of its own beyond a background that is always null.
 */
package com.eldaza.components.base.sample.empty

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.lib.components.base.ComponentLayoutIds
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView

class EmptyComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ComponentCardView(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = ComponentLayoutIds.components_base_empty

    class BackgroundState : ComponentViewModel() {

        val background: Drawable? = null

        /**
         * Every BackgroundState equals every other, and the constant hash code keeps hashCode
         * consistent with that equality.
         */
        override fun equals(other: Any?): Boolean {
            return other is BackgroundState
        }

        override fun hashCode(): Int {
            return 31
        }
    }
}
