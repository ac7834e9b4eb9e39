/*
 * A HashMap from string keys to QuoteCategorySubGenreGenreData. Each override below only forwards
 * to the HashMap implementation, so lookups, removal, size and the views behave exactly as they do
 * in HashMap, and get and remove return null for a missing key.
 */
package com.sydetec.pro_app.lib.model.quote_categories

class QuoteCategorySubGenreIndexResponse : HashMap<String, QuoteCategorySubGenreGenreData>() {
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: QuoteCategorySubGenreGenreData): Boolean {
        return super.containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, QuoteCategorySubGenreGenreData>>
        get() = super.entries

    override fun get(key: String): QuoteCategorySubGenreGenreData? {
        return super.get(key)
    }

    override val keys: MutableSet<String>
        get() = super.keys
    override val size: Int
        get() = super.size
    override val values: MutableCollection<QuoteCategorySubGenreGenreData>
        get() = super.values

    override fun remove(key: String): QuoteCategorySubGenreGenreData? {
        return super.remove(key)
    }

    override fun remove(key: String, value: QuoteCategorySubGenreGenreData): Boolean {
        return super.remove(key, value)
    }

    /**
     * Returns defaultValue only when the key is absent from the map.
     */
    override fun getOrDefault(key: String, defaultValue: QuoteCategorySubGenreGenreData): QuoteCategorySubGenreGenreData {
        return super.getOrDefault(key, defaultValue)
    }
}
