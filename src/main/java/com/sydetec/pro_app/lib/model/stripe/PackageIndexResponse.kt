/*
 * A JSON top-level array of package items. Because the class subclasses ArrayList with a concrete
 * element type, Gson can recover PackageItem as the element type without a TypeToken.
 */
package com.sydetec.pro_app.lib.model.stripe

class PackageIndexResponse : ArrayList<PackageItem>()
