/*
 * Declares the user backend's Retrofit endpoints and one shared client for them. Each POST sends a
 * prebuilt RequestBody and gets the ApiResponse envelope back through Gson. testApi2 instead
 * returns the raw Response, so callers read status and body themselves. The client is built once,
 * lazily, on the first commonApiService() call.
 */
package com.obvadex.user.api

import com.obvadex.user.bean.AppUserInfo
import com.obvadex.user.bean.UserPageTypeBean
import com.tesber.base.bean.ApiResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CommonApiService {
    @POST("user/info")
    suspend fun fetchAppUserInfo(@Body body: RequestBody): ApiResponse<AppUserInfo>

    @POST("user/phoneBind")
    suspend fun bindPhone(@Body body: RequestBody): ApiResponse<Any>

    @POST("user/phoneVerify")
    suspend fun verifyPhone(@Body body: RequestBody): ApiResponse<String>

    @POST("user/pageType")
    suspend fun getUserPageType(@Body body: RequestBody): ApiResponse<UserPageTypeBean>

    @GET("test/api2")
    suspend fun testApi2(): Response<ResponseBody>

    @POST("user/verifyAuth")
    suspend fun verifyAuth(@Body body: RequestBody): ApiResponse<AppUserInfo>

    @POST("user/wechatBind")
    suspend fun wechatBind(@Body body: RequestBody): ApiResponse<Any>

    @POST("user/wechatLogin")
    suspend fun wechatLogin(@Body body: RequestBody): ApiResponse<AppUserInfo>
}

// 服务地址, 来自设置 baseUrl
private val service by lazy {
    Retrofit.Builder()
        .baseUrl(System.getProperty("baseUrl", "http://127.0.0.1:8080/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CommonApiService::class.java)
}

fun commonApiService(): CommonApiService = service
