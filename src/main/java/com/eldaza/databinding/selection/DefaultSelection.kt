package com.eldaza.databinding.selection

/**
 * How a brick shows that it is selected: the default keeps its view as bound, with no selected
 * state of its own.
 */
class DefaultSelection
