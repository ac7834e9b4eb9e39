/*
 * Loads a service-category's auto messages and splits them into the in-use and switched-off lists.
 * create must run before any other call, because the ids come from the lateinit request. start
 * fetches from the server and rebuilds both lists. activeChanged saves one switch and then calls
 * start again to reload. editMessageClicked builds the AutoMessageCreator for the edit screen from
 * the last response.
 */
package pro360.com.pro_app.ui.service.edit.auto_message

import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.quote_categories.AutoMessage
import com.sydetec.pro_app.lib.model.quote_categories.AutoMessageResponse
import com.sydetec.pro_app.lib.model.quote_categories.AutoMessageUpdateRequest
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.AutoMessageCreator
import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.IMessageItem
import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.SystemMessageItem
import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.UserMessageItem
import pro360.com.pro_app.utils.StringResUtils
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The auto messages of a service-category: the ones in use (the system's price note first), the
 * ones switched off, switching one on or off, and opening one to edit or a new one.
 */
class EditAutoMessageViewModel : BaseViewModel() {
    lateinit var request: EditServiceCategoryViewRequest
    val inUseEvent = MutableLiveData<List<IMessageItem>>()
    val unusedEvent = MutableLiveData<List<IMessageItem>>()
    val loadingEvent = MutableLiveData(false)
    val toCreateMessageEvent = MutableLiveData<AutoMessageCreator>()
    /**
     * The last loaded response, handed on to the edit screen. It is null until the first load
     * succeeds, and a failed load leaves it as it was.
     */
    private var response: AutoMessageResponse? = null

    /**
     * An empty quote_service_id falls back to the service's own id.
     */
    private val serviceId get() = request.quoteServiceCategory.quote_service_id.ifEmpty { request.service.id }
    private val categoryId get() = request.quoteServiceCategory.quote_category_id

    fun create(request: EditServiceCategoryViewRequest) {
        this.request = request
    }

    fun start() {
        loadingEvent.value = true
        subscriptions.add(webService.quoteCategoriesService.getAutoMessage(serviceId, categoryId).subscribe({
            loadingEvent.value = false
            response = it
            // Only messages whose key has a setting become rows; a key with no matching setting is
            // dropped. A message counts as on only when enabled is exactly "1", and a null text
            // becomes empty.
            val settings = it?.settings?.setting_map.orEmpty()
            val items = it?.auto_message.orEmpty().mapNotNull { (key, message) ->
                settings[key]?.let { setting -> UserMessageItem(setting, message.enabled == "1", message.message.orEmpty()) }
            }
            // The system row is always put in the in-use list. An empty price note is turned into
            // null.
            val system = SystemMessageItem(StringResUtils.StringResource(R.string.auto_message_system_event),
                request.quoteServiceCategory.price_note?.takeIf { note -> note.isNotEmpty() })
            // The system row has priority 0, so it comes first unless a user row reports a lower
            // number. sortedBy is stable, so equal priorities keep their order.
            inUseEvent.value = (listOf(system) + items.filter { item -> item.active }).sortedBy { item -> item.priority() }
            unusedEvent.value = items.filter { item -> !item.active }
        }, {
            // Loading also ends on failure, and both lists keep their previous values.
            loadingEvent.value = false
            it.printStackTrace()
        }))
    }

    fun activeChanged(item: IMessageItem, active: Boolean) {
        // Only user rows whose setting has a key can be switched; any other call does nothing.
        val userItem = item as? UserMessageItem ?: return
        val key = userItem.data.key ?: return
        // Sends only this key, with its current text and the new flag ("1" for on, "0" for off),
        // and reloads both lists on success.
        subscriptions.add(webService.quoteCategoriesService
            .updateAutoMessage(serviceId, categoryId, AutoMessageUpdateRequest(mapOf(key to AutoMessage(if (active) "1" else "0", userItem.message))))
            .subscribe({ start() }, { it.printStackTrace() }))
    }

    /** [isCreate]: a new message; else [item] is opened (the system's message is not editable here). */
    fun editMessageClicked(isCreate: Boolean, item: IMessageItem?) {
        // Opening an existing message needs a user row, so a null or system item does nothing. For
        // a new message the item may be null, which leaves no selected item.
        if (!isCreate && item !is UserMessageItem) return
        toCreateMessageEvent.value = AutoMessageCreator.Builder().apply {
            serviceId = this@EditAutoMessageViewModel.serviceId
            categoryId = this@EditAutoMessageViewModel.categoryId
            this.isCreate = isCreate
            // This is still null if the edit screen is opened before the first load returns.
            response = this@EditAutoMessageViewModel.response
            selectedItem = item as? UserMessageItem
        }.build()
    }
}
