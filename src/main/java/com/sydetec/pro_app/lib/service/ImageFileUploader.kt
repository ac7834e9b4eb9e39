package com.sydetec.pro_app.lib.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import com.sydetec.pro_app.lib.model.overview.UploadFileResponse
import id.zelory.compressor.Compressor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Compresses images before sending them through the info service upload.
 */
class ImageFileUploader(val webServiceManager: WebServiceManager) {
    /**
     * Compresses the provided image file to reduce its size.
     *
     * The compression process scales down the image to a maximum width and height of 640 pixels
     * and applies JPEG compression with a quality of 75%.
     *
     * @param file The image file to be compressed.
     * @param context The application context used for the compression process.
     * @return A single emitting the compressed image file.
     */
    private fun compress(file: File, context: Context): Single<File> {
        // Work runs on the io scheduler and results arrive on the main thread; firstOrError fails
        // the Single if the flowable completes empty.
        return Compressor(context)
                .setMaxWidth(640)
                .setMaxHeight(640)
                .setQuality(75)
                .compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
    }

    /**
     * Calculates the size of the image file after compression.
     *
     * @param file The original image file to be compressed.
     * @param targetWidth The target width for the compressed image.
     * @param targetHeight The target height for the compressed image.
     * @param quality The JPEG compression quality.
     * @return The size of the compressed image in bytes, or -1 if the file does not exist.
     */
    public fun calculateCompressedFileSize(file: File?, targetWidth: Int? = 640, targetHeight: Int? = 640, quality: Int? = 75): Long {
        // Returns -1 rather than throwing, so callers must check for a negative size.
        if (file == null || !file.exists()) {
            Log.e("Compressor", "File does not exist")
            return -1
        }

        // Decode the image file to get the original dimensions
        val options = BitmapFactory.Options().apply {
            // Reads only the dimensions into options without allocating pixel memory.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)

        // Calculate the sample size for the compression
        val sampleSize = calculateSampleSize(options, targetWidth!!, targetHeight!!)
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize

        // Decode the image with the calculated sample size
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        val byteArrayOutputStream = ByteArrayOutputStream()

        // Compress the bitmap to a byte array with the specified quality
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality!!, byteArrayOutputStream)
        val compressedSize = byteArrayOutputStream.toByteArray().size.toLong()
        byteArrayOutputStream.close()

        // Free up memory
        bitmap.recycle()

        return compressedSize
    }

    /**
     * Calculates the sample size to use for image compression based on the desired width and height.
     *
     * @param options The BitmapFactory.Options used to decode the image.
     * @param reqWidth The required width for the compressed image.
     * @param reqHeight The required height for the compressed image.
     * @return The calculated sample size.
     */
    private fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Example: 3000x2000 against 640x640 gives halves 1500x1000; sizes 1 and 2 pass (1000/2 =
        // 500 fails height check at 4? 1000/2=500 < 640), so the loop stops at 2.
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Only downsample when the image is larger than the requested size
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest power-of-2 inSampleSize that keeps both dimensions at least as large as the requested size
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * The MIME type comes from the original file's extension, not the compressed file; an unknown
     * extension makes the force-unwrap throw.
     */
    fun start(file: File, context: Context, filter: Boolean = false): Single<UploadFileResponse> {
        return compress(file, context)
            .flatMap {
                webServiceManager.infoService
                    .upload(
                        MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(file.extension)!!
                            .toMediaTypeOrNull(),
                        it,
                        filter
                    )
            }
    }

    companion object {
        /**
         * Creates a temporary image file in the application's external pictures directory.
         *
         * @param context The application context.
         * @return A File representing the created temporary image file.
         * @throws IOException If there is an error creating the file.
         */
        @Throws(IOException::class)
        fun createImageFile(context: Context): File {
            // The timestamp prefix keeps names distinct, and createTempFile adds its own random
            // part too.
            val imageFile = File.createTempFile(
                "JPEG_${Date().time}_",
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )

            return File(imageFile.absolutePath)
        }
    }
}
