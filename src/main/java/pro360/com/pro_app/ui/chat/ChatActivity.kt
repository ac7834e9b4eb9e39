package pro360.com.pro_app.ui.chat

/**
 * Request codes for the camera and gallery results; they must differ so results can be told apart.
 */
private const val RESULT_CAPTURE_IMAGE = 101
private const val RESULT_LOAD_IMAGE = 100
