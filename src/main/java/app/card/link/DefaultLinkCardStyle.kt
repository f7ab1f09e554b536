/*
 * Link card style hiding the left image, right image and icon.
 */
package app.card.link

import android.view.View

class DefaultLinkCardStyle : LinkCardStyle(View.GONE, View.GONE, View.GONE)
