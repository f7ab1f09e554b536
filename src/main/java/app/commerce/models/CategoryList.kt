/*
 * Wraps the top-level Category2 trees in a mutable list.
 */
package app.commerce.models

import java.util.ArrayList

class CategoryList {
    val categories = ArrayList<Category2>()
}
