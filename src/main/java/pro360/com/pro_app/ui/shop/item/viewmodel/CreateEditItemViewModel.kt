/*
 * A ViewModel for the screen that creates or edits a shop item: it loads that screen's data, moves
 * the user between its numbered pages and sends save, publish, unpublish, delete and review
 * requests through ShopRepository, posting each result to its own LiveData. initData must run
 * first: it reads the intent extras and starts either the new-item load or the edit load. The
 * shared itemId holds the item's id as a string. It comes from the intent, is replaced by the id a
 * save returns and again by setItemData. The publish, unpublish, delete and review calls do
 * nothing while it is not numeric. setItemData relies on mldPricingForm being loaded already.
 */
package pro360.com.pro_app.ui.shop.item.viewmodel

import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse
import com.sydetec.pro_app.lib.model.shop.GeneralResponse
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest

import kotlinx.coroutines.async

import pro360.com.pro_app.ui.shop.ShopRepository
import pro360.com.pro_app.ui.shop.item.CreateEditItemActivity
import pro360.com.pro_app.ui.shop.item.ItemDescriptionFragment
import pro360.com.pro_app.ui.shop.model.ErrorHandler
import pro360.com.pro_app.viewmodel.BaseViewModel

class CreateEditItemViewModel : BaseViewModel() {

    /**
     * Parsed from a string intent extra, and 0 when the extra is missing or not numeric; it
     * selects the job preference and pricing form to load.
     */
    var quoteCategoryId: Int = 0
    var quoteServiceId: Int = 0

    val mldLoading = MutableLiveData<Boolean>()
    val mldErrorCode = MutableLiveData<ErrorHandler>()
    val mldPreview = MutableLiveData<String>()

    val mldJobPreference = MutableLiveData<JobPreferenceResponse>()
    val mldPricingForm = MutableLiveData<PricingFormResponse>()

    val mldShopItemDetail = MutableLiveData<ShopItemDetail>()

    val mldItemPublish = MutableLiveData<GeneralResponse>()
    val mldItemUnPublish = MutableLiveData<GeneralResponse>()
    val mldItemDelete = MutableLiveData<GeneralResponse>()
    val itemApplyReview = MutableLiveData<GeneralResponse>()

    val mldChangeTitle = MutableLiveData<String>()

    /**
     * The page number the screen should move to; it stays null until initData sets it.
     */
    val mldNextStep = MutableLiveData<Int?>(null)
    /**
     * A request to go back one step; this class only ever sets it to true.
     */
    val mldPreStep = MutableLiveData(false)

    val mldstepView = MutableLiveData<Int?>(null)

    /**
     * When true, the next successful itemNewOrEdit moves the page once (back when editing, forward
     * otherwise) and then clears the flag.
     */
    var nextStep = false

    var itemStatus: CreateEditItemActivity.ItemStatus = CreateEditItemActivity.ItemStatus.NEW

    var descPhotoPage =
        ItemDescriptionFragment.DescPhotoPage.DESC

    /**
     * The page that nextStep advances from after a successful save; this class only reads it.
     */
    var currentPage = 0

    /**
     * Makes setItemData's page jump for a draft item happen only on the first detail it receives.
     */
    var isNewFirst = true

    /**
     * Null or empty means the item has not been saved yet; every server call parses it with
     * toIntOrNull.
     */
    var itemId: String? = ""

    /**
     * The order value of the pricing-form option whose title matches the item's job_type, filled
     * in by setItemData.
     */
    var jobTypeId: String = ""

    val mldKeyboardListener = MutableLiveData<Boolean>()

    fun initData(intent: Intent) {

        // For example, the extra "12" gives 12, while "abc" or a missing extra gives 0.
        quoteServiceId = intent.getStringExtra(
            "SHOP_QUOTE_SERVICE_ID"
        )?.toIntOrNull() ?: 0

        quoteCategoryId = intent.getStringExtra(
            "SHOP_QUOTE_CATEGORY_ID"
        )?.toIntOrNull() ?: 0

        // From API 33 the typed overload of getSerializableExtra is used; older versions cast with
        // as?, so a wrong type becomes null. In both cases a missing value falls back to NEW.
        itemStatus = when {
            Build.VERSION.SDK_INT >= 33 ->
                intent.getSerializableExtra(
                    "SHOP_STATUS",
                    CreateEditItemActivity.ItemStatus::class.java
                )

            else ->
                intent.getSerializableExtra(
                    "SHOP_STATUS"
                ) as? CreateEditItemActivity.ItemStatus
        } ?: CreateEditItemActivity.ItemStatus.NEW

        // Editing starts on page 0, while a new item starts on page 1.
        mldNextStep.value =
            if (itemStatus == CreateEditItemActivity.ItemStatus.EDIT)
                0 else 1

        itemId =
            intent.getStringExtra("SHOP_ITEM_ID")

        // An item id that is present but not numeric still takes the edit path, with item id 0.
        if (itemId.isNullOrEmpty()) {
            // New Job
            loadingDataForNew()
        } else {
            // Edit Job
            loadingDataForEdit(
                quoteCategoryId,
                itemId?.toIntOrNull() ?: 0
            )
        }
    }

    fun assignPage(
        currentPage: Int
    ) {
        mldNextStep.value = currentPage
    }

    fun assignPage(
        currentPage: Int,
        page: ItemDescriptionFragment.DescPhotoPage
    ) {
        descPhotoPage = page
        mldNextStep.value = currentPage
    }

    /**
     * Advances one page with an upper cap of 4: page 2 gives 3, while 4 or 7 gives 4.
     */
    fun nextStep(
        currentPage: Int
    ) {
        mldNextStep.value =
            if (currentPage < 4) currentPage + 1 else 4
    }

    fun preStep() {
        mldPreStep.value = true
    }

    /**
     * Posts the current itemId as it is, which can still be null or empty for an item that was
     * never saved.
     */
    fun gotoPreview() {
        mldPreview.value = itemId
    }

    fun loadingDataForNew() {
        mldLoading.value = true

        // viewModelScope runs on the main dispatcher, so the .value assignments below are allowed;
        // the Deferred is not kept, so the result is fire-and-forget.
        viewModelScope.async {

            val jobPreference =
                ShopRepository.jobPreference(quoteCategoryId).data

            val pricingForm =
                ShopRepository.pricingForm(quoteCategoryId).data

            when {

                // Both responses must succeed, or neither LiveData is updated and the screen gets
                // no error.
                jobPreference?.isSuccessful == true &&
                        pricingForm?.isSuccessful == true -> {

                    try {

                        mldJobPreference.value =
                            jobPreference.body()

                        mldPricingForm.value =
                            pricingForm.body()

                    } catch (e: Exception) {
                        Log.d("Exception", e.message.toString())
                    }
                }
            }

            mldLoading.value = false
        }
    }

    /**
     * The parameters shadow the properties of the same name, so the loads use the values passed
     * in.
     */
    fun loadingDataForEdit(
        quoteCategoryId: Int,
        itemId: Int
    ) {

        mldLoading.value = true

        viewModelScope.async {

            val jobPreference =
                ShopRepository.jobPreference(quoteCategoryId).data

            val pricingForm =
                ShopRepository.pricingForm(quoteCategoryId).data

            // The item detail is applied only after mldPricingForm has been set in this same
            // coroutine, which setItemData needs to resolve jobTypeId.
            val itemDetail =
                ShopRepository.itemDetail(itemId).data

            when {

                jobPreference?.isSuccessful == true &&
                        pricingForm?.isSuccessful == true -> {

                    try {

                        mldJobPreference.value =
                            jobPreference.body()

                        mldPricingForm.value =
                            pricingForm.body()

                    } catch (e: Exception) {
                        Log.d("Exception", e.message.toString())
                    }
                }
            }

            when {

                itemDetail?.isSuccessful == true -> {

                    try {

                        val response = itemDetail.body()

                        when {

                            // An error of 0 in the body means success. Any other code, or a null
                            // body, goes to the error branch, and a null body posts a null
                            // ErrorHandler.
                            response?.error == 0 -> {
                                setItemData(response.data)
                            }

                            else -> {

                                mldErrorCode.value =
                                    response?.let {
                                        ErrorHandler(
                                            it.error,
                                            it.message
                                        )
                                    }
                            }
                        }

                    } catch (e: Exception) {
                        Log.d("Exception", e.message.toString())
                    }
                }
            }

            mldLoading.value = false
        }
    }

    /**
     * Reloads only the item detail and reuses the pricing form held from the earlier load; saving,
     * publishing, unpublishing and review call it.
     */
    fun loadingItemData(itemId: Int) {
        mldLoading.value = true

        viewModelScope.async {

            val itemDetail =
                ShopRepository.itemDetail(itemId).data

            when {

                itemDetail?.isSuccessful == true -> {

                    try {

                        val response = itemDetail.body()

                        when {

                            response?.error == 0 -> {
                                setItemData(response.data)
                            }

                            else -> {

                                mldErrorCode.value =
                                    response?.let {
                                        ErrorHandler(
                                            it.error,
                                            it.message
                                        )
                                    }
                            }
                        }

                    } catch (e: Exception) {
                        Log.d("Exception", e.message.toString())
                    }
                }
            }

            mldLoading.value = false
        }
    }

    /**
     * A null or non-numeric itemId is passed on as null, which the repository receives for a new
     * item. An unsuccessful HTTP response posts error -99 with the HTTP message.
     */
    fun itemNewOrEdit(request: ShopItemEditRequest) {
        viewModelScope.async {

            val response =
                ShopRepository.itemNewOrEdit(
                    itemId?.toIntOrNull(),
                    request
                ).data

            when {

                response?.isSuccessful == true -> {

                    val data = response.body()

                    when {
                        data?.error == 0 -> {

                            // Stores the returned id before anything else, so a first save of a
                            // new item turns later calls into edits and enables publish,
                            // unpublish, delete and review. A missing id keeps the one held.
                            data.id?.let { itemId = it.toString() }
                            // The reload runs in its own coroutine, and its setItemData later
                            // overwrites itemId with the id held in the detail.
                            data.id?.let {
                                loadingItemData(it)
                            }
                            // For example, saving a new item with currentPage 2 moves to page 3,
                            // while saving an item with status EDIT sets mldPreStep instead.
                            if (nextStep) {
                                nextStep = false
                                when (itemStatus) {
                                    CreateEditItemActivity.ItemStatus.EDIT -> {
                                        preStep()
                                    }

                                    else -> {
                                        nextStep(currentPage)
                                    }
                                }

                            }
                        }

                        else -> {
                            // A body whose error is null posts null.
                            mldErrorCode.value =
                                data?.error?.let {
                                    ErrorHandler(
                                        it,
                                        data?.message,
                                    )
                                }
                        }
                    }
                }

                // A null response, meaning the repository gave no data, posts nothing at all.
                response != null -> {
                    mldErrorCode.value = ErrorHandler(-99, response.message())
                }
            }
        }
    }

    fun itemPublish() {
        viewModelScope.async {

            // Without a numeric id nothing is requested and neither loading nor an error is
            // signalled; the same holds for unpublish, delete and review.
            val id = itemId?.toIntOrNull() ?: return@async

            val response =
                ShopRepository.itemPublish(id).data

            when {

                response?.isSuccessful == true -> {

                    val data = response.body()

                    when {
                        data?.error == 0 -> {
                            // Starts the detail reload and then notifies observers of the publish
                            // result.
                            itemId?.toIntOrNull()?.let { loadingItemData(it) }
                            mldItemPublish.value = response.body()
                        }

                        else -> {
                            mldErrorCode.value =
                                data?.error?.let {
                                    ErrorHandler(
                                        it,
                                        data?.message,
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    fun itemUnPublish() {
        viewModelScope.async {

            val id = itemId?.toIntOrNull() ?: return@async

            val response =
                ShopRepository.itemUnPublish(id).data

            when {

                response?.isSuccessful == true -> {

                    // A null body ends the call silently. Publish, by contrast, posts a null error
                    // for a null body.
                    val data = response.body() ?: return@async

                    when {
                        data.error == 0 -> {
                            itemId?.toIntOrNull()?.let { loadingItemData(it) }
                            mldItemUnPublish.value = data
                        }

                        else -> {
                            mldErrorCode.value =
                                data.error?.let {
                                    ErrorHandler(
                                        it,
                                        data.message,
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    fun itemDelete() {
        viewModelScope.async {

            val id = itemId?.toIntOrNull() ?: return@async

            val response =
                ShopRepository.itemDelete(id).data

            when {

                response?.isSuccessful == true -> {

                    val data = response.body()

                    when {
                        data?.error == 0 -> {
                            // No detail reload follows, unlike publish, unpublish and review.
                            mldItemDelete.value = response.body()
                        }

                        else -> {
                            mldErrorCode.value =
                                data?.error?.let {
                                    ErrorHandler(
                                        it,
                                        data?.message,
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    fun itemApplyReview() {
        viewModelScope.async {
            val id = itemId?.toIntOrNull() ?: return@async

            val response =
                ShopRepository.itemApplyReview(id).data

            when {

                response?.isSuccessful == true -> {

                    val data = response.body()

                    when {
                        data?.error == 0 -> {
                            itemId?.toIntOrNull()?.let { loadingItemData(it) }
                            itemApplyReview.value = response.body()
                        }

                        else -> {
                            mldErrorCode.value =
                                data?.error?.let {
                                    ErrorHandler(
                                        it,
                                        data?.message,
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    fun setItemData(shopItemDetail: ShopItemDetail?) {

        if (shopItemDetail == null) {
            return
        } else {
            mldLoading.value = true
            // From here on, the id held in the server's detail replaces the local one.
            this.itemId = shopItemDetail.id

            // Scans the options of every critical field in the pricing form, and if several match,
            // the last one wins. For example, options "A" (order "1") and "B" (order "2") with
            // job_type "B" give "2". If no pricing form is loaded yet, jobTypeId keeps its value.
            mldPricingForm.value?.quote_form_fields?.critical?.forEach { it1 ->
                it1.quoteFormField.format_options?.forEach {
                    if (it.title == shopItemDetail.job_type) {
                        jobTypeId = it.order
                    }
                }
            }

            mldShopItemDetail.value = shopItemDetail

            // For a draft with status "0", only the first detail moves the page: to 2 when it has
            // a name, then on to 3 when it also has plans.
            if (shopItemDetail.item_status == "0") {
                if (isNewFirst) {
                    isNewFirst = false
                    if (!shopItemDetail.item_name.isNullOrEmpty()) {
                        assignPage(2)

                        if (!shopItemDetail.plans.isNullOrEmpty()) {
                            assignPage(3)
                        }
                    }

                    shopItemDetail.item_desc?.length
                }
            }

            mldLoading.value = false
        }
    }
}
