package app.core.extensions

import app.lorroria.ui.DebugInfoItem

/**
 * The display texts of the report's sections, one block each, sections without text left out.
 */
fun Collection<DebugInfoItem>.joinErrorMessages(): String =
    mapNotNull { it.toDisplayText() }.joinToString("\n\n")
