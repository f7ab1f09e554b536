/*
 * Sealed base for styles that carry only a border radius.
 */
package app.ui.radius

import app.design.token.BorderRadius

sealed class BaseStyle(val radius: BorderRadius)
