package com.eldaza.jalremex.photofeed

import app.cart.dialog.EldazaBaseFragment

/**
 * The room-ideas photo feed, the shop tab's second page when the shop-the-look toggle is on. Its
 * feed (JalreMexListView over the photo feed presenter) is not in the build: the fragment carries
 * the title its tab shows and the base fragment's empty brick list.
 */
class PhotoFeedFragment : EldazaBaseFragment()
