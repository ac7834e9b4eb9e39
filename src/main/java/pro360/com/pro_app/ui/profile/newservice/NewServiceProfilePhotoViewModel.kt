/*
 * Holds the service ID and uploads a new profile photo for it, rejecting files whose compressed
 * size is too big. The uploaded URL is published, then saved to the service.
 */
package pro360.com.pro_app.ui.profile.newservice

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import pro360.com.pro_app.Application
import pro360.com.pro_app.viewmodel.BaseViewModel

class NewServiceProfilePhotoViewModel : BaseViewModel() {

    private val photoURL = BehaviorSubject.create<String>()
    private val onSuccess = BehaviorSubject.create<Boolean>()
    private var serviceID = ""
    private val errorDialog = PublishSubject.create<Boolean>()
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes.
     */
    private val MAX_FILE_SIZE = 5 * 1024 * 1024 // 5MB

    fun onSaveSuccess() = onSuccess.hide()

    fun create(serviceID: String) {
        this.serviceID = serviceID
    }

    fun changePhoto(fileToUpdate: File) {
        // Too large: only the error event fires, with no upload and no busy task.
        if (webService.imageUploader.calculateCompressedFileSize(fileToUpdate) > MAX_FILE_SIZE) {
            errorDialog.onNext(true)
            return
        }

        // Paired with removeTask in doOnEvent, which runs on success or failure; upload errors are
        // otherwise ignored.
        addTask()
        subscriptions.add(webService.imageUploader
            .start(fileToUpdate, Application.instance, true)
            .flatMap { response ->
                photoURL.onNext(response.data)
                webService.quoteServicesService.editServiceProfilePhoto(serviceID, response.data)
            }.doOnEvent { _, _ -> removeTask() }
            .subscribe({}, {})
        )
    }

    fun phoneURL() = photoURL.hide()

    fun showErrorDialogEvent() = errorDialog.hide()
}
