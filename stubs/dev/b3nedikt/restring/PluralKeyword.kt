/* Stand-in for Restring (dev.b3nedikt.restring), which no registry here serves: written from the app's callers. */
package dev.b3nedikt.restring

enum class PluralKeyword { ZERO, ONE, TWO, FEW, MANY, OTHER }
