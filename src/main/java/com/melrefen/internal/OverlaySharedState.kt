/*
 * Plain mutable holder whose fields start at zero, empty strings or false.
 */
package com.melrefen.internal

class OverlaySharedState(
    var height: Int = 0,
    var y: Int = 0,
    var selectedLogType: String = "",
    var isFilterActive: Boolean = false,
    var filterValue: String = ""
)
