/*
 * Callbacks for the report topic lists: one for a main topic item, one for a sub topic item.
 */
package pro360.com.pro_app.ui.block.ui.adapter

import com.sydetec.pro_app.lib.model.block.request.Data
import com.sydetec.pro_app.lib.model.block.request.SubTopic

/** A tap on a report topic or on a sub topic. */
interface ItemListener {
    fun onListener(item: Data)
    fun onSubTopicListener(item: SubTopic)
}
