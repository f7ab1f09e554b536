package app.category.data

/**
 * This is abstract with an empty companion and declares no members.
 */
abstract class CategoryRequestStateModule {

    companion object
}
