package com.eldaza.physicalretailstore.customeremailbarcode

import app.cart.dialog.EldazaBaseFragment

/**
 * The customer's email barcode screen. Its content is not in the build: the fragment shows the
 * base fragment's empty brick list.
 */
class CustomerEmailBarcodeFragment : EldazaBaseFragment()
