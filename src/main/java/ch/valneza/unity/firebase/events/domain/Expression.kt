package ch.valneza.unity.firebase.events.domain

/**
 * The display predicates of remote config messages are EvalEx expressions: variables are bound
 * with with(name, value) and eval() gives 1 for true and 0 for false.
 */
typealias Expression = com.udojava.evalex.Expression
