package app.obneren

/**
 * Marker type; ObnerenNavigatorImpl casts it to DisplayUrlNavigator to show the chat.
 */
interface ObnerenShim
