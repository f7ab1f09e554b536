/*
 * Padding that applies one spacing value to all four sides.
 */
package app.ui.common.attrs

import app.design.token.Spacing as Spacing2

class UniformPadding(private val padding: Spacing2) : Padding(padding, padding, padding, padding)
