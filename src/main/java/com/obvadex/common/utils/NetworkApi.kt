/*
 * Serializes a map with Gson into a UTF-8 JSON RequestBody; getInstance returns this same
 * singleton.
 */
package com.obvadex.common.utils

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

object NetworkApi {
    private val json = MediaType.get("application/json; charset=utf-8")

    fun getInstance() = this

    fun buildRequestBody(map: Map<String, Any>): RequestBody = RequestBody.create(json, Gson().toJson(map))
}
