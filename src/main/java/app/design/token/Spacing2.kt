package app.design.token

/** The spacing scale's steps by their design names (step 400: 16dp), as the app feedback form names them. */
object Spacing2 {
    val SPACING_400: Spacing = Spacing.Spacing2000
}
