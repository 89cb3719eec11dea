/*
 * Makes a Pair callable with a two-argument lambda, such as pair { a, b -> }.
 */
package ch.valneza.disco.misc.extensions

inline operator fun <F, S> Pair<F, S>.invoke(block: (F, S) -> Unit) {
    block(first, second)
}
