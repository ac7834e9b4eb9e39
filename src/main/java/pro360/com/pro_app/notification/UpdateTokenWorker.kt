/*
 * WorkManager job that fetches the current FCM token, saves it under FCMMessageService's Prefs
 * keys, and registers it through authManager if the user is logged in. An IOException from either
 * step returns retry, so WorkManager runs the job again later. Any other exception returns
 * failure.
 */
package pro360.com.pro_app.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.tasks.await
import pro360.com.pro_app.Application
import java.io.IOException

class UpdateTokenWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val token = try {
            // await suspends until the token Task completes and throws the Task's exception if it
            // failed.
            Firebase.messaging.token.await()
        } catch (e: IOException) {
            return Result.retry()
        } catch (e: Exception) {
            return Result.failure()
        }

        try {
            saveRegisterToken(token)
            if (Application.instance.authManager.checkIfLogined()) {
                Application.instance.authManager.registerFCM()
            }
            return Result.success()
        } catch (e: IOException) {
            return Result.retry()
        } catch (e: Exception) {
        }
        return Result.failure()
    }

    private fun saveRegisterToken(token: String) {
        Prefs.putString(FCMMessageService.PREF_TOKEN, token)
        Prefs.putBoolean(FCMMessageService.PREF_NEED_REFRESH_TOKEN, true)
    }

}
