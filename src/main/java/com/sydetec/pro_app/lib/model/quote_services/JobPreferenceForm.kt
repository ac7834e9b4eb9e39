/*
 * String list typed as a JobPreferenceInterface, which makes it Serializable.
 */
package com.sydetec.pro_app.lib.model.quote_services

class JobPreferenceForm: ArrayList<String>(),
    JobPreferenceInterface
