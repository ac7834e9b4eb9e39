// Stand-in for kotterknife (Jake Wharton), which no registry serves: bindView is a lazy findViewById on a view holder's item view or a fragment's view.
package kotterknife

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A missing view's message names the holder or fragment class here, where kotterknife names the
 * property.
 */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    LazyView { holder -> holder.itemView.findViewById<V>(id) ?: throw IllegalStateException("View ID $id for '${holder.javaClass.simpleName}' not found.") }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    LazyView { fragment -> fragment.requireView().findViewById<V>(id) ?: throw IllegalStateException("View ID $id for '${fragment.javaClass.simpleName}' not found.") }

/** Looks the view up on first read and keeps it. */
private class LazyView<T, V>(private val find: (T) -> V) : ReadOnlyProperty<T, V> {
    private var view: V? = null
    override fun getValue(thisRef: T, property: KProperty<*>): V = view ?: find(thisRef).also { view = it }
}
