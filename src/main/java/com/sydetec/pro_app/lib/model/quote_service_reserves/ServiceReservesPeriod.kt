/*
 * String-keyed map of PeriodData values built on HashMap. Each override only delegates to the
 * HashMap implementation, so lookups, removal and views behave exactly as HashMap's. For example,
 * get on an absent key returns null, and getOrDefault returns the given default.
 */
package com.sydetec.pro_app.lib.model.quote_service_reserves

class ServiceReservesPeriod : HashMap<String, PeriodData>() {
    override val entries: MutableSet<MutableMap.MutableEntry<String, PeriodData>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    /**
     * Removes the entry only when the key currently maps to an equal value, and returns false,
     * leaving the map unchanged, otherwise.
     */
    override fun remove(key: String, value: PeriodData): Boolean {
        return super.remove(key, value)
    }
    override fun containsValue(value: PeriodData): Boolean {
        return super.containsValue(value)
    }
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun remove(key: String): PeriodData? {
        return super.remove(key)
    }

    override fun get(key: String): PeriodData? {
        return super.get(key)
    }

    override fun getOrDefault(key: String, defaultValue: PeriodData): PeriodData {
        return super.getOrDefault(key, defaultValue)
    }
    override val values: MutableCollection<PeriodData>
        get() = super.values
}
