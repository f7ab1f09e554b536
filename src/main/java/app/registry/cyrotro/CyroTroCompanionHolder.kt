package app.registry.cyrotro

abstract class CyroTroCompanionHolder {

    /**
     * The empty companion lets extensions be declared on CyroTroCompanionHolder.Companion.
     */
    companion object

}
