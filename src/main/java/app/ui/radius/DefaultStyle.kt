/*
 * The style variant that always uses the large border radius.
 */
package app.ui.radius

import app.design.token.BorderRadius

class DefaultStyle : BaseStyle(
    BorderRadius.LargeBorderRadius
)
