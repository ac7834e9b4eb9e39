/*
 * Holds the editable description and photo grid of a shop item and builds the edit request from
 * them. setData stores a snapshot of the loaded photos in oldPhotoList. Every edit (cover,
 * replace, move, delete) builds a list and passes it to checkList. checkList adds an empty
 * placeholder slot, replaces newPhotoList and publishes it to mldPhoto. getShopItemRequest diffs
 * the filled slots against the snapshot by position.
 */
package pro360.com.pro_app.ui.shop.item.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.shop.Photo
import com.sydetec.pro_app.lib.model.shop.ShopItemDetail
import com.sydetec.pro_app.lib.model.shop.request.ShopItemEditRequest

import java.io.File

import pro360.com.pro_app.ui.shop.item.model.PhotoData
import pro360.com.pro_app.viewmodel.BaseViewModel

class ItemDescriptionViewModel : BaseViewModel() {
    val mldDescription = MutableLiveData<String>()
    val mldPhoto = MutableLiveData<List<PhotoData>>(mutableListOf())
    val mldPhotoUri = MutableLiveData<String>()
    val newPhotoList = mutableListOf<PhotoData>()
    val oldPhotoList = mutableListOf<PhotoData>()
    /**
     * Both error flags start true, so checkError reports an error until other code sets them
     * false.
     */
    val mldErrorDescription = MutableLiveData<Boolean>(true)
    val mldErrorPhoto = MutableLiveData<Boolean>(true)
    private var quoteServiceId = 0
    private var quoteCategoryId = 0

    /**
     * Seeds the grid with a single placeholder slot when nothing has been loaded yet.
     */
    fun init() {
        checkList(newPhotoList)
    }

    fun setId(quoteServiceId: Int, quoteCategoryId: Int) {
        this.quoteServiceId = quoteServiceId
        this.quoteCategoryId = quoteCategoryId
    }

    /**
     * Prefers the thumbnail and falls back to the original URL. A position past the end of the
     * list gives "".
     */
    fun getCurrentUrl(currentPosition: Int): String {
        return if (newPhotoList.size > currentPosition) {
            if (newPhotoList[currentPosition].amazon_s3_thumb_url?.isNotEmpty() == true)
                newPhotoList[currentPosition].amazon_s3_thumb_url ?: ""
            else newPhotoList[currentPosition].amazon_s3_original_url ?: ""
        } else ""
    }

    fun setData(shopItem: ShopItemDetail) {
        val temp = mutableListOf<PhotoData>()
        val oldPhoto = mutableListOf<PhotoData>()

        shopItem.photos?.forEach {
            val temp1 = PhotoData(it.id, it.sort_order, it.amazon_s3_original_url, it.amazon_s3_thumb_url, it.action, it.type_id)
            temp.add(temp1)
            // The snapshot holds copies because editPhoto changes PhotoData objects in place.
            // Shared objects would make edits also show up as old data.
            oldPhoto.add(temp1.copy())
        }
        oldPhotoList.clear()
        oldPhotoList.addAll(oldPhoto)
        this.checkList(temp)
    }

    fun createPhoto(context: Context, file: File?) {
        file?.let {
            webService.imageUploader.start(it, context, true).subscribe {
                mldPhotoUri.value = it.data
            }
        }
    }

    fun setCover(currentPosition: Int) {
        val temp = newPhotoList.toMutableList()
        // A position out of range throws here before the null check is reached. Example:
        // [A,B,C,placeholder] with position 2 becomes [C,A,B,placeholder].
        val tempPhotoData = temp?.get(currentPosition)
        if (tempPhotoData != null) {
            temp.removeAt(currentPosition)
            temp.add(0, tempPhotoData)
        }
        this.checkList(temp)
    }

    fun editPhoto(url: String, currentPosition: Int) {
        // Only the list is copied, so the PhotoData objects are still shared with newPhotoList.
        // Clearing the thumbnail makes getCurrentUrl show the new original URL.
        val temp = newPhotoList.toMutableList()

        temp[currentPosition]?.amazon_s3_original_url = url
        temp[currentPosition]?.amazon_s3_thumb_url = ""

        this.checkList(temp)
    }

    fun movePhoto(list: MutableList<PhotoData>) {
        checkList(list)
    }

    fun delete(currentPosition: Int) {
        val temp = newPhotoList.toMutableList()
        temp.removeAt(currentPosition)

        this.checkList(temp)
    }

    /**
     * Appends a placeholder when the list is empty, or when it holds 1 to 5 entries and the last
     * one has a URL. The grid therefore never grows past six entries. Example: three filled photos
     * gain a fourth slot with sort_order 3, but a list that already ends in a placeholder gains
     * none. The list passed in is changed too.
     */
    fun checkList(list: MutableList<PhotoData>) {
        val photoListSize = list.size

        if (list.isEmpty()) {
            list.add(PhotoData(sort_order = 0))
        } else if (photoListSize in 1..5 &&
                list[photoListSize - 1].amazon_s3_original_url?.isNotEmpty() == true) {
            list.add(PhotoData(sort_order = photoListSize))
        }

        // list may be newPhotoList itself, so copy it before clearing
        val photos = list.toList()
        newPhotoList.clear()
        newPhotoList.addAll(photos)
        mldPhoto.value = newPhotoList
    }

    fun getShopItemRequest(): ShopItemEditRequest {
        // Drops placeholder slots, so only photos with a URL reach the diff.
        val list = newPhotoList.filter { it.amazon_s3_original_url?.isNotEmpty() == true }.toMutableList()

        return ShopItemEditRequest(quoteCategoryId, quoteServiceId, mldDescription.value
                ?: "", photos = compareLists(oldPhotoList, list ?: mutableListOf()))
    }

    /**
     * Compares the lists position by position and skips positions whose URL is unchanged. Example:
     * old [A,B,C] and new [C,A] give two updates that keep A's and B's ids but carry URLs C and A,
     * then a delete of C at index 2. Positions that exist only in the new list become entries with
     * no id or action.
     */
    fun compareLists(
            oldPhotos: List<PhotoData>,
            newPhotos: List<PhotoData>
    ): List<Photo> {
        val photoList = mutableListOf<Photo>()
        val oldSize = oldPhotos.size
        val newSize = newPhotos.size
        val maxSize = if (oldSize >= newSize) oldSize else newSize

        for (i in 0 until maxSize) {
            val photo = if (newSize <= i && i < oldSize)
                Photo(oldPhotos[i].amazon_s3_original_url, sort_order = i, action = "delete", id = oldPhotos[i].id, type_id = oldPhotos[i].type_id)
            else if (oldSize <= i && i < newSize)
                Photo(newPhotos[i].amazon_s3_original_url, sort_order = i)
            else {
                if (oldPhotos[i].amazon_s3_original_url != newPhotos[i].amazon_s3_original_url)
                    Photo(newPhotos[i].amazon_s3_original_url, sort_order = i, action = "update", id = oldPhotos[i].id, type_id = oldPhotos[i].type_id)
                else
                    null
            }
            if (photo != null) photoList.add(photo)
        }
        return photoList
    }

    fun checkError(): Boolean {
        val checkError = (mldErrorDescription.value == true) || (mldErrorPhoto.value == true)
        if(checkError){
            // Setting a LiveData value again sends it to active observers again, so the error
            // views refresh even when the flag has not changed.
            mldErrorDescription.value = (mldErrorDescription.value)
            mldErrorPhoto.value = (mldErrorPhoto.value)
        }
        return checkError
    }

}
