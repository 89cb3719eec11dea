/*
 * Holds two nullable integer counts, split into registered and anonymous.
 */
package ch.valneza.unity.disco.base.model

class NumberOfRecommenderT11(
    val registered: Int?,
    val anonymous: Int?
)
