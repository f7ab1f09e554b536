package belbetia

// Marker type; the router casts it to the navigator that shows the cart
interface BelbeTiaDialogShim
