package app.pdp.assembly2

/** The product's services: its assembly and warranty choices, bundled (`ServicesBundleCombiner`). */
object ServicesManager {
    class ServicesBundle(val assembly: List<*>, val warranty: List<*>)
}
