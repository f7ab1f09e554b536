package com.eldaza.creditcard.rtps.modal.network.response

/**
 * The answer to a made offer's response: the prescreen's repository reads nothing from it.
 */
class MadeOfferResponse
