/*
 * Renders a nullable bundle's keys and values as text; a null bundle gives an empty string.
 */
package ch.valneza.unity.disco.base.misc.extensions

import android.os.Bundle

fun Bundle?.contentToString(): String {
  if (this == null) return ""

  var str = "{"
  this.keySet().forEach { key ->
    str += " $key => ${get(key)};"
  }

  return "$str }"
}
