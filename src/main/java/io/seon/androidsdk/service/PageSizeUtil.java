package io.seon.androidsdk.service;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

/**
 * The Class PageSizeUtil.
 *
 */
class PageSizeUtil {
    /**
     * Instantiates a new page size util.
     *  @param context the context
     */
    PageSizeUtil(Context context) {
        // Sets a static field, so the last instance created decides which context every later
        // native load uses.
        PageSizeUtil.context = context;
    }

    /** The context. */
    static Context context;

    /** The library loaded. */
    private static boolean libraryLoaded;

    /**
     * Load native library.
     */
    private static void loadNativeLibrary() {
        // libraryLoaded turns true only after loadLibrary returns. A null context or a failed load
        // leaves it false, so the next call tries again.
        SeonUtil.runSafely(() -> {
            if (!libraryLoaded && context != null) {
                ReLinker.loadLibrary(context, "pgs");
                libraryLoaded = true;
            }
        });
    }

    /**
     * Gets the page size in bytes native.
     *
     * @return the page size in bytes native
     */
    private native int getPageSizeInBytesNative();

    /**
     * Gets the page size in bytes.
     *
     * @return the page size in bytes
     */
    Integer getPageSizeInBytes() {
        try {
            if (!libraryLoaded) {
                loadNativeLibrary();
            }

            // Without the library this throws UnsatisfiedLinkError, which the catch turns into
            // null.
            int result = getPageSizeInBytesNative();
            // The native side returns -1 when it cannot tell the page size; callers get null
            // instead.
            if (result == -1) {
                return null;
            } else {
                return result;
            }

        } catch (Throwable e) {
            return null;
        }
    }
}
