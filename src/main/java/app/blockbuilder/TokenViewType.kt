/*
 * Group model whose view type is derived from a string token; blank tokens keep GroupModel_'s
 * default.
 */
package app.blockbuilder

import com.airbnb.epoxy.GroupModel_

class TokenViewType(
    private val viewTypeToken: String
) : GroupModel_() {
    override fun getViewType(): Int {
        val viewType: Int = if (viewTypeToken.isNotBlank()) {
            // The map is shared by all instances, so equal tokens always get the same type: the
            // first new token gets -10001 and the next gets -10002.
            VIEW_TYPE_MAP.getOrPut(viewTypeToken) {
                -VIEW_TYPE_MAP.size - 1 - VIEW_TYPE_BUFFER
            }
        } else {
            super.getViewType()
        }
        return viewType
    }

    private companion object {
        // Token view types are negative and start below -VIEW_TYPE_BUFFER
        private const val VIEW_TYPE_BUFFER = 10_000
        private val VIEW_TYPE_MAP = mutableMapOf<String, Int>()
    }
}
