/*
 * Holds one device ID string that callers can read and replace.
 */
package com.sydetec.pro_app.lib

class DeviceIDManager (var deviceID: String )
