/*
 * A HashMap from keys of any type to lists of recommender items.
 */
package ch.valneza.disco.model.data

class RecommenderMapObject : HashMap<Any, List<RecommenderItem>>() {

    /**
     * Takes the first entry in HashMap iteration order, which is unspecified, and returns null
     * when the map is empty.
     */
    fun articles(): List<RecommenderItem>? {
        val res = entries.firstOrNull()
        return res?.value
    }

    override fun containsValue(value: List<RecommenderItem>): Boolean {
        return super.containsValue(value)
    }

    override fun remove(key: Any, value: List<RecommenderItem>) : Boolean {
        return super.remove(key, value)
    }
}
