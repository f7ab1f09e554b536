package app.category.cache.preload

import app.preload.PreloadKey

/**
 * The browse pages registered for predictive preloading from the category shown last: each
 * category id with the preload key it was registered under.
 */
class PredictiveCachedSelvenorPageList {

    private val pages = LinkedHashMap<String, PreloadKey>()

    @Synchronized
    fun add(categoryId: String, key: PreloadKey) {
        pages[categoryId] = key
    }

    @Synchronized
    fun clear() {
        pages.clear()
    }
}
