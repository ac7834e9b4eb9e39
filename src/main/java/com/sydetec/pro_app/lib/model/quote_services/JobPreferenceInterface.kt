/*
 * Marker type with no members that only adds Serializable to its implementers.
 */
package com.sydetec.pro_app.lib.model.quote_services

import java.io.Serializable

interface JobPreferenceInterface: Serializable
