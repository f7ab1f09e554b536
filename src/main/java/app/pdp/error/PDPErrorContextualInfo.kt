package app.pdp.error

/**
 * Marks an error's contextual info as raised by the product page, whose presenter lets such
 * error texts pass without a dialog of its own.
 */
class PDPErrorContextualInfo
