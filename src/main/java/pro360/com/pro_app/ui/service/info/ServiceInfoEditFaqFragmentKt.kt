package pro360.com.pro_app.ui.service.info
