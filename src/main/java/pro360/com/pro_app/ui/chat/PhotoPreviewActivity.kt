/*
 * Shows a photo Uri handed in through an intent extra and lets the user accept or cancel it.
 * startForResult launches it with request code 102. On OK, the same Uri goes back as the result
 * Intent's data; Cancel simply finishes.
 */
package pro360.com.pro_app.ui.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import pro360.com.pro_app.databinding.ActivityPhotoPreviewBinding
import pro360.com.pro_app.ui.common.BaseActivity

class PhotoPreviewActivity : BaseActivity() {
    companion object {
        val BUNDLE_DATA = "data"

        fun startForResult(activity: AppCompatActivity, uri: Uri) {
            activity.startActivityForResult(Intent(activity, PhotoPreviewActivity::class.java)
                .putExtra(BUNDLE_DATA, uri),
                102)
        }
    }

    private lateinit var binding: ActivityPhotoPreviewBinding
    var uri: Uri? = null
        set(value) {
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoPreviewBinding.inflate(layoutInflater)

        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        val intent = intent
        // API 33 and later use the typed getter. Older versions read an untyped Parcelable and
        // keep it only if it is a Uri, so a missing or wrong extra leaves uri null.
        uri =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(BUNDLE_DATA, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                when (val obj = intent.getParcelableExtra<Parcelable>(BUNDLE_DATA)) {
                    is Uri -> obj
                    else -> null
                }
            }

        Glide.with(this).load(uri).fitCenter().centerCrop()
            .into(binding.imagePhoto)
    }

    override fun onStart() {
        super.onStart()

        // Cancel finishes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED.
        subscriptions.add(
            binding.btnCancel
                .clicks()
                .subscribe {
                    finish()
                }
        )
        subscriptions.add(
            binding.btnOk
                .clicks()
                .subscribe {
                    val data = Intent()
                    // The result data is whatever uri holds, which can be null if the extra was
                    // missing.
                    data.data = uri
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
        )
    }
}
