// Stand-in for the app's user backend: a loopback server that checks each body's sign and
// answers in the envelope with data made from the values sent.
package com.obvadex.user.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvadex.common.utils.SignUtils
import com.obvadex.user.bean.AppUserInfo
import com.obvadex.user.bean.UserPageTypeBean
import com.sun.net.httpserver.HttpServer
import com.tesber.base.bean.ApiResponse
import com.tesber.base.utils.BaseConstants
import java.net.InetSocketAddress
import java.util.TreeMap

object UserBackend {
    private val gson = Gson()

    // Starts on a free port and returns its base URL
    fun start(): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val answer = if (exchange.requestMethod == "GET") ApiResponse(0, "ok", path)
            else answer(path, exchange.requestBody.reader().readText())
            val bytes = gson.toJson(answer).toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/"
    }

    private fun answer(path: String, body: String): ApiResponse<Any> {
        val map = gson.fromJson<TreeMap<String, Any>>(body, object : TypeToken<TreeMap<String, String>>() {}.type)
        val sent = map.remove("sign")
        SignUtils.sign(map, BaseConstants.signKey)
        if (map.remove("sign") != sent) return ApiResponse(401, "sign mismatch", null)
        val value = map.values.joinToString(",")
        val data: Any = when (path.substringAfterLast('/')) {
            "info", "verifyAuth", "wechatLogin" -> AppUserInfo(value, value)
            "pageType" -> UserPageTypeBean(value)
            else -> value
        }
        return ApiResponse(0, "ok", data)
    }
}
