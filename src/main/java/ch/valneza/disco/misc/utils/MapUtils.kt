package ch.valneza.disco.misc.utils

object MapUtils {

    /**
     * An access-ordered map that drops its least recently used entry once it holds more than
     * maxEntries.
     */
    fun <K, V> createLRUMap(maxEntries: Int): LinkedHashMap<K, V> =
        object : LinkedHashMap<K, V>(maxEntries * 10 / 7, 0.7f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean =
                size > maxEntries
        }
}
