package pro360.com.pro_app.ui.setting.calendar

import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.SimpleListAdapter

/** The businesses to pick from in the reservations sheet, one name per row. */
class ChoseCompanyAdapter : SimpleListAdapter<MyReserveActivity.ItemCompany>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as SimpleListAdapter.ViewHolder).text.text = list[position].business_name
    }

    override fun layoutRes(): Int = R.layout.item_simple_text_center
}
