/*
 * Holds two lists, main topics and sub topics, and shows one at a time, chosen by the type flag.
 * getItemCount and onBindViewHolder both read that flag, so the row count and the bound rows
 * always come from the same list. setData and setSubData replace a list and switch to it.
 * changeMainListPage and changeSubListPage switch back to an already loaded list without reloading
 * it. A tap on a row goes to onListener or onSubTopicListener, depending on the mode the row was
 * bound in.
 */
package pro360.com.pro_app.ui.block.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydetec.pro_app.lib.model.block.request.Data
import com.sydetec.pro_app.lib.model.block.request.SubTopic

import pro360.com.pro_app.databinding.ItemReportTypeBinding

class ReportTypeItemsAdapter(
    private val itemListener: ItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData clears this list and refills it, so the caller's list object is never kept.
     */
    private var data: MutableList<Data> = mutableListOf()
    private var subData: MutableList<SubTopic> = mutableListOf()

    private var type: DataType = DataType.MAIN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both modes use the same row layout, so viewType is ignored.
        val binding = ItemReportTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Type is read at bind time, so after a switch, notifyDataSetChanged rebinds every
                // row from the other list.
                if (type == DataType.MAIN) {
                    holder.bindItem(
                        item = data[position],
                        listener = itemListener,
                        type = type
                    )
                } else {
                    holder.bindItem(
                        subItem = subData[position],
                        listener = itemListener,
                        type = type
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (type == DataType.MAIN) {
            data.size
        } else {
            subData.size
        }
    }

    class ItemViewHolder(
        val binding: ItemReportTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the argument that matches type is read. The click listener is set again on each
         * bind, so a recycled row reports its current item.
         */
        @SuppressLint("SetTextI18n")
        fun bindItem(
            item: Data? = null,
            subItem: SubTopic? = null,
            listener: ItemListener?,
            type: DataType
        ) {
            if (type == DataType.MAIN) {
                binding.tvType.text = item?.topic_name
                binding.ctlReportTypeItem.setOnClickListener {
                    if (item != null) {
                        listener?.onListener(item)
                    }
                }
            } else {
                binding.tvType.text = subItem?.sub_topic_name
                binding.ctlReportTypeItem.setOnClickListener {
                    if (subItem != null) {
                        listener?.onSubTopicListener(subItem)
                    }
                }
            }
        }
    }


    fun setData(data: List<Data>) {
        this.data.clear()
        this.data.addAll(data)
        type = DataType.MAIN
        notifyDataSetChanged()
    }

    fun setSubData(subTopics: List<SubTopic>?) {
        // A null or empty list leaves the old subData and type in place but still refreshes. For
        // example, a topic with has_sub_topic "1" and no sub topics keeps the main list on screen.
        if (subTopics != null) {
            if (subTopics.isNotEmpty()) {
                subData.clear()
                subData.addAll(subTopics)
                type = DataType.SUB
            }
        }
        notifyDataSetChanged()

    }

    fun changeMainListPage(){
        // With no main data, type stays as it is and nothing is refreshed.
        if (data.isNotEmpty()) {
            type = DataType.MAIN
            notifyDataSetChanged()
        }
    }

    fun changeSubListPage(){
        if (subData.isNotEmpty()) {
            type = DataType.SUB
            notifyDataSetChanged()
        }
    }

}
