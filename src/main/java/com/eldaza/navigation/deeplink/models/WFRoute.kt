/*
 * Gson model of one route whose pattern is turned into a case-insensitive regex that is built once
 * on first use. matchesPath tests a path against that regex.
 */
package com.eldaza.navigation.deeplink.models

import app.catalog.models.BrowseSimpleResponse
import java.util.regex.Pattern

open class WFRoute : BrowseSimpleResponse {
    open var pattern: String? = null
    open var controller: String? = null
    open var action: String? = null

    @delegate:Transient
    val safePattern: Pattern? by lazy {
        // One leading slash and a trailing "/" or "/i" are removed before compiling: "/foo/bar/i"
        // becomes "foo/bar". An invalid regex makes Pattern.compile throw on first access.
        pattern?.let { pattern ->
            Pattern.compile("^/").matcher(pattern).replaceFirst("").let { cleanPattern ->
                Pattern.compile("/i?$").matcher(cleanPattern).replaceFirst("").let { pathPattern ->
                    Pattern.compile(pathPattern, Pattern.CASE_INSENSITIVE)
                }
            }
        }
    }

    open fun matchesPath(path: String): Boolean {
        // find() matches anywhere in the path unless the pattern anchors itself, and a null
        // pattern always gives false.
        return safePattern?.matcher(path)?.find() ?: false
    }


}
