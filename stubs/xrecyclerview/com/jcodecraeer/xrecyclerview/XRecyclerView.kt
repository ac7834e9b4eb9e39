// Stand-in for XRecyclerView (com.jcodecraeer), which no registry serves: a RecyclerView that asks its listener for more items at the end of the list.
package com.jcodecraeer.xrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class XRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    interface LoadingListener {
        fun onRefresh()
        fun onLoadMore()
    }

    private var loadingListener: LoadingListener? = null
    private var loadingMoreEnabled = true
    private var isLoadingData = false

    /** This stand-in draws no pull-to-refresh header, so onRefresh is never called. */
    fun setPullRefreshEnabled(enabled: Boolean) {}

    fun setLoadingMoreEnabled(enabled: Boolean) {
        loadingMoreEnabled = enabled
        if (!enabled) isLoadingData = false
    }

    fun setLoadingListener(listener: LoadingListener) {
        loadingListener = listener
    }

    /** The page asked for has arrived: the end of the list may ask again. */
    fun loadMoreComplete() {
        isLoadingData = false
    }

    /** A refresh has ended; with no refresh header there is nothing to hide. */
    fun refreshComplete() {}

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val listener = loadingListener ?: return
        if (state != SCROLL_STATE_IDLE || !loadingMoreEnabled || isLoadingData) return
        // Loading more is only asked for under a LinearLayoutManager (GridLayoutManager included);
        // under a StaggeredGridLayoutManager onLoadMore is never called, while XRecyclerView
        // handles staggered grids too.
        val manager = layoutManager as? LinearLayoutManager ?: return
        val count = adapter?.itemCount ?: 0
        if (count > 0 && manager.findLastVisibleItemPosition() >= count - 1) {
            isLoadingData = true
            listener.onLoadMore()
        }
    }
}
