/*
 * Reports the experiment tests the user is a member of. It reads tests with overrides from the
 * repository, cast to its concrete implementation; JSON gets quoted keys, display gets bare keys
 * one per line.
 */
package app.lorroria.ui

import app.libra.LibraRepositoryImpl
import app.libra.LibraRepositoryMarker

class LibraTestsContentProvider(private val libraProvider: LibraRepositoryMarker) : DebugInfoItem {
    override fun toJsonFragment(): String =
        (libraProvider as LibraRepositoryImpl).getTestsWithOverrides()
            .filter { it.isMember() }
            .joinToString(", ", transform = LibraTestNameMapper)
            .run {
                // With no member tests the array is ["None"], not an empty array.
                if (isBlank()) {
                    """"activeTests": ["None"]"""
                } else {
                    """"activeTests": [$this]"""
                }
            }

    override fun toDisplayText(): String? =
        (libraProvider as LibraRepositoryImpl).getTestsWithOverrides()
            .filter { it.isMember() }
            .joinToString("\n", transform = LibraTestValueMapper)
            .run { if (isBlank()) null else "LIBRA TESTS:\n\n$this" }
}
