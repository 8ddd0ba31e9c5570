/*
 * Fetches a user's info: the id goes into a sorted map, which is signed with the shared key and
 * sent as the request body.
 */
package com.obvadex.user.viewModel

import com.darket.dexun.wifi.EncodedText
import com.obvadex.common.utils.NetworkApi
import com.obvadex.common.utils.SignUtils
import com.obvadex.user.api.commonApiService
import com.obvadex.user.bean.AppUserInfo
import com.tesber.base.bean.ApiResponse
import com.tesber.base.utils.BaseConstants
import java.util.TreeMap

/**
 * 用户信息 网络请求
 */
suspend fun getAppUserInfo(appUserId: String): ApiResponse<AppUserInfo> {
    // A TreeMap keeps its keys sorted, so iterating the parameters follows a fixed key order
    // regardless of insertion order.
    val map = TreeMap<String, Any>().apply {
        put(EncodedText.decode(byteArrayOf(), byteArrayOf()), appUserId)
    }
    // Signs the parameters in place before the body is built
    SignUtils.sign(map, BaseConstants.signKey)
    return commonApiService().fetchAppUserInfo(NetworkApi.getInstance().buildRequestBody(map))
}
