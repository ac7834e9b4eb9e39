package pro360.com.pro_app.ui.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemSettingBinding
import pro360.com.pro_app.databinding.ItemSettingHeaderBinding
import pro360.com.pro_app.databinding.ItemSettingNotificationBinding
import pro360.com.pro_app.ui.common.RoundImageLoader
import pro360.com.pro_app.ui.setting.datamodel.UserData
import pro360.com.pro_app.utils.WebUrlList

/** Rows of the settings home: the user header, the notification switch, and one row per setting. */
class SettingAdapter(private val callback: SettingItemCallback) : RecyclerView.Adapter<SettingAdapter.ViewHolder>() {

    sealed class Row {
        class Header(val user: UserData) : Row()
        class Notification(val enabled: Boolean) : Row()
        /** A web page of the dashboard, or (content null) a screen of the app run by [onClick]. */
        class Item(val title: String, @DrawableRes val icon: Int, val content: WebUrlList.Content? = null, val warning: Boolean = false,
                   val onClick: () -> Unit = {}) : Row()
    }

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var rows: List<Row> = emptyList()

    fun setData(rows: List<Row>) {
        this.rows = rows
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = when (rows[position]) {
        is Row.Header -> 0
        is Row.Notification -> 1
        is Row.Item -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(when (viewType) {
            0 -> ItemSettingHeaderBinding.inflate(inflater, parent, false)
            1 -> ItemSettingNotificationBinding.inflate(inflater, parent, false)
            else -> ItemSettingBinding.inflate(inflater, parent, false)
        })
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Header -> with(holder.binding as ItemSettingHeaderBinding) {
                textName.text = row.user.name
                textPoints.text = "$${row.user.points}"
                RoundImageLoader(url = row.user.profile_url, placeholder = R.drawable.img_placeholder_profile).load(root.context, imageBusiness)
            }
            is Row.Notification -> with(holder.binding as ItemSettingNotificationBinding) {
                text.setText(R.string.setting_notification)
                icon.setImageResource(R.drawable.ic_horn)
                warning.visibility = if (row.enabled) View.GONE else View.VISIBLE
                btnNotification.visibility = if (row.enabled) View.GONE else View.VISIBLE
                btnNotification.setOnClickListener { callback.onEnableNotificationClicked() }
                root.setOnClickListener { callback.onSettingItemClicked(WebUrlList.getContent(root.context, WebUrlList.Type.Notification.url)) }
            }
            is Row.Item -> with(holder.binding as ItemSettingBinding) {
                text.text = row.title
                icon.setImageResource(row.icon)
                warning.visibility = if (row.warning) View.VISIBLE else View.GONE
                root.setOnClickListener { row.content?.let { callback.onSettingItemClicked(it) } ?: row.onClick() }
            }
        }
    }
}
