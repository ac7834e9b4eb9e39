package pro360.com.pro_app.ui.request.custom_view

/** A filter sheet that its list closes once a row is picked. */
interface IBottomSheetDialog {
    fun dismissDialog()
}
