/*
 * A QuoteActivity list typed as its own class; each override calls the ArrayList version
 * unchanged, so lookups and removals compare by equals.
 */
package com.sydetec.pro_app.lib.model.quote_activities

class ListQuoteActivityResponse : ArrayList<QuoteActivity>() {
    override fun contains(element: QuoteActivity): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: QuoteActivity): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: QuoteActivity): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: QuoteActivity): Boolean {
        return super.remove(element)
    }

    /**
     * An index outside 0 until size throws IndexOutOfBoundsException, as in ArrayList.
     */
    override fun removeAt(index: Int): QuoteActivity {
        return super.removeAt(index)
    }

}
