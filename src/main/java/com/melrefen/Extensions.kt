/*
 * Converts a Bundle into a plain map, recursing into nested Bundles and into Bundles held in
 * lists.
 */
package com.melrefen

import android.os.Bundle

fun Bundle.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()

    // A key "user" holding a Bundle with "id"=1 becomes "user" -> {id=1}; lists are copied with
    // their Bundle items converted, and other values are stored as they are.
    for (key in keySet()) {
        val value = get(key)
        when (value) {
            is Bundle -> {
                map[key] = value.toMap()
            }

            is List<*> -> {
                val list = mutableListOf<Any?>()

                value.forEach { item ->
                    if (item is Bundle) {
                        list.add(item.toMap())
                    } else {
                        list.add(item)
                    }
                }

                map[key] = list
            }

            else -> {
                map[key] = value
            }
        }
    }

    return map
}
