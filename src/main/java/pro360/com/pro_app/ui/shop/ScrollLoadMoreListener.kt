/*
 * Pages a RecyclerView by asking for the next page once a downward scroll reaches the last row.
 * The owner must call setPage after each load. Until then, loading stays true and no further
 * request is made.
 */
package pro360.com.pro_app.ui.shop

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to its last row, as long as the server said
 * there are more pages ([setPage]).
 */
abstract class ScrollLoadMoreListener(private val pageSize: Int) : RecyclerView.OnScrollListener() {
    private var page = 1
    /**
     * At -1 the check page >= totalPage holds (1 >= -1), so nothing loads before the first
     * setPage.
     */
    private var totalPage = -1
    private var loading = false

    abstract fun onLoadMore(page: Int)

    /** The page just loaded and the number of pages the server has. */
    fun setPage(page: Int, totalPage: Int) {
        this.page = page
        this.totalPage = totalPage
        loading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Skips upward or idle scrolls, a request already in flight, and the last page.
        if (dy <= 0 || loading || page >= totalPage) return
        // A list shorter than one page is treated as complete.
        if (manager.findLastVisibleItemPosition() >= manager.itemCount - 1 && manager.itemCount >= pageSize) {
            loading = true
            onLoadMore(page + 1)
        }
    }
}
