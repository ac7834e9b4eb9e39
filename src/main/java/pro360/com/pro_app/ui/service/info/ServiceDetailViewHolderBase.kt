/*
 * Base RecyclerView holder whose bind does nothing unless a subclass overrides it.
 */
package pro360.com.pro_app.ui.service.info

import androidx.recyclerview.widget.RecyclerView
import android.view.View

open class ServiceDetailViewHolderBase<T>(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    open fun bind(data: T?) {}
}
