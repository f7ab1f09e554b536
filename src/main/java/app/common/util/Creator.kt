package app.common.util

/**
 * Makes a new O from an I on every call: how a class is handed the way to build what it creates
 * later (a thread, its handler, the camera preview over that handler).
 */
fun interface Creator<I, O> {
    fun create(input: I): O
}
