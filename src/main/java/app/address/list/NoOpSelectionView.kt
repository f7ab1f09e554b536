package app.address.list

/**
 * [AddressListRouter] implementation that does nothing.
 */
class NoOpSelectionView : AddressListRouter
