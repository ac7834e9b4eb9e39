/*
 * A serializable ArrayList of OptionsItem that also implements OptionsArray.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import java.io.Serializable

class OptionsItemArray : ArrayList<OptionsItem>(), Serializable, OptionsArray
