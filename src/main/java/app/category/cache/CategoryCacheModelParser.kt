package app.category.cache

/**
 * Parses category responses into the category tree cache's models; the category repository is
 * handed one.
 */
class CategoryCacheModelParser
