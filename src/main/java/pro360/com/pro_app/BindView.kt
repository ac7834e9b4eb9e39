/*
 * Property delegates that look up a view by id on every read, from a ViewHolder's item view or
 * from a fragment's current view.
 */
package pro360.com.pro_app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty

/** `val name: TextView by bindView(R.id.name)`: the view with this id, found when read. */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    ReadOnlyProperty { holder, _ -> holder.itemView.findViewById(id) }

/** The fragment's view with this id; read it only while the fragment has a view. */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = bindView(this, id)

/**
 * Without this name, this function and Fragment.bindView would compile to the same static JVM
 * signature.
 */
@JvmName("bindFragmentView")
fun <V : View> bindView(fragment: Fragment, id: Int): ReadOnlyProperty<Any?, V> =
    ReadOnlyProperty { _, _ -> fragment.requireView().findViewById(id) }
