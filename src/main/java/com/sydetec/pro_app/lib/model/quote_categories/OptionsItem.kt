/*
 * Describes one selectable quote-form option whose input type string drives the image and text
 * checks; getFormField finds the owning QuoteFormField by title for variable fees, else by
 * membership in a field's options array.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import java.io.Serializable

class OptionsItem(
  val order: Int = -1,
  val title: String = "",
  val last_title: String = "",
  val display_text: String = "",
  val description: String = "",
  val unit: String = "",
  val image: Image? = null,
  val input: Input? = null,
  val action: Action? = null,
  val is_default: String? = null,
): Serializable {
  fun isImage(): Boolean {
    // "large_image" passes isImage but fails isSmallImage; "image" passes both.
    return input?.type?.contains("image") == true
  }
  fun isSmallImage(): Boolean {
    return input?.type?.startsWith("image") == true
  }
  fun isLargeImage(): Boolean {
    return input?.type?.startsWith("large_image") == true
  }
  fun hasTextInput(): Boolean {
    return input != null && !isImage()
  }
  fun isMultilineTextInput(): Boolean {
    return input != null && input.type == "textarea"
  }
  fun getFormField(formFields: List<QuoteFormField>?): QuoteFormField? {
    if (formFields == null) { return null }
    // Variable fee items are matched to their field by title
    if (isVariableFee()) {
      return formFields.firstOrNull {it.id== title}
    }
    for (formField in formFields) {
      // OptionsItem does not override equals, so this matches only the same instance stored in the
      // field's array.
      val option = (formField.options_array as? OptionsItemArray)?.firstOrNull { it == this }
      if (option != null) { return formField }
    }
    return null
  }
  fun isVariableFee(): Boolean {
    // Order defaults to -1, so an item built without an order counts as a variable fee.
    return order == -1
  }

  class Image (val url: String, val width: String, val height: String): Serializable
  class Action (val url: String? = null): Serializable
  class Input(val type: String = "", val placeholder: String = "", val default_text: String = ""): Serializable

}
