/*
 * Asks the server to verify a phone number for a user: the user id and phone go into a sorted
 * parameter map, which is signed in place with the shared key and sent as the request body,
 * returning a string response.
 */
package com.obvadex.user.viewModel

import com.darket.dexun.wifi.EncodedText
import com.obvadex.common.utils.NetworkApi
import com.obvadex.common.utils.SignUtils
import com.obvadex.user.api.commonApiService
import com.tesber.base.bean.ApiResponse
import com.tesber.base.utils.BaseConstants
import java.util.TreeMap

/**
 * 手机号码验证
 */
suspend fun phoneVerify(appUserId: String, phone: String): ApiResponse<String> {
    val map = TreeMap<String, Any>().apply {
        put(EncodedText.decode(byteArrayOf(), byteArrayOf()), appUserId)
        put(EncodedText.decode(byteArrayOf(), byteArrayOf()), phone)
    }
    // Signs the parameters in place before the body is built
    SignUtils.sign(map, BaseConstants.signKey)
    return commonApiService().verifyPhone(NetworkApi.getInstance().buildRequestBody(map))
}
