package app.libra

/**
 * Abstract class with no members beyond an empty companion object.
 */
abstract class LibraTests {
    companion object
}
