package app.zenmetec

abstract class ZenmeTecDefaults {
    /**
     * An empty companion lets extension members be declared on ZenmeTecDefaults.Companion.
     */
    companion object
}
