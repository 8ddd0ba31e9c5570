/*
 * Checks a phone verification code by putting the current user's id, the phone number and the code
 * into a key-sorted map. The map is then signed with the shared sign key and posted through the
 * common API service, which returns the parsed user info.
 */
package com.obvadex.user.viewModel

import com.darket.dexun.wifi.StringCipher
import com.obvadex.common.utils.NetworkApi
import com.obvadex.common.utils.SignUtils
import com.obvadex.user.api.commonApiService
import com.obvadex.user.bean.AppUserInfo
import com.tesber.base.bean.ApiResponse
import com.tesber.base.utils.BaseConstants

import java.util.TreeMap

import com.obvadex.user.manager.AccountHolder

//校验手机验证码
suspend fun UserViewModel.verifyAuth(phone: String, authCode: String): ApiResponse<AppUserInfo> {
    val params = TreeMap<String, Any>()
    // When there is no stored user info or its userId is null, an empty string is sent, so this
    // value is never null.
    params[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = AccountHolder.getUserInfo()?.userId ?: ""
    params[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = phone
    params[StringCipher.decrypt(byteArrayOf(), byteArrayOf())] = authCode

    return commonApiService()
        .verifyAuth(
            NetworkApi.getInstance()
                .buildRequestBody(
                    // signing fills the map in place; the map itself becomes the body
                    params.also { SignUtils.sign(it, BaseConstants.signKey) }
                )
        )
}
