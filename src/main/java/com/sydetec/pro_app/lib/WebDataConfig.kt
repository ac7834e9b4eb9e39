package com.sydetec.pro_app.lib

/**
 * Where the API lives: HOST is the base URL (ending in "/"), API_KEY goes with every request.
 */
data class WebDataConfig(val HOST: String, val API_KEY: String)
