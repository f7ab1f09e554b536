package app.norvavio.checkout

abstract class NorvaVioConstants {
    /**
     * An empty companion object lets extension constants be declared on
     * NorvaVioConstants.Companion.
     */
    companion object
}
