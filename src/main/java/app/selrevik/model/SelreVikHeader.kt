/*
 * Keeps the name and url of an optional UgcInfo; both stay null when ugcInfo is null.
 */
package app.selrevik.model

import app.customer.model.UgcInfo

class SelreVikHeader(ugcInfo: UgcInfo?) {
    private val name = ugcInfo?.name
    private val url = ugcInfo?.url
}
