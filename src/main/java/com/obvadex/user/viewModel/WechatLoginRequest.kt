/*
 * Builds the wechatLogin request the same way as wechatBindRequest, but carries the privacy id
 * from WeChatLoginManager in place of the account id. Fields go into a sorted TreeMap,
 * SignUtils.sign runs over it with BaseConstants.signKey, and NetworkApi turns the map into the
 * request body.
 */
package com.obvadex.user.viewModel

import com.darket.dexun.wifi.IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil
import com.obvadex.common.utils.NetworkApi
import com.obvadex.common.utils.SignUtils
import com.obvadex.user.api.commonApiService
import com.obvadex.user.manager.WeChatLoginManager
import com.tesber.base.utils.BaseConstants
import java.util.TreeMap

suspend fun wechatLoginRequest(
    appUserId: String,
    code: String
) = commonApiService().wechatLogin(
    NetworkApi.getInstance().buildRequestBody(
        TreeMap<String, Any>().apply {
            val appUserIdKey = IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil.iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(byteArrayOf(), byteArrayOf())
            put(appUserIdKey, appUserId)

            val codeKey = IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil.iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(byteArrayOf(), byteArrayOf())
            put(codeKey, code)

            val privacyIdKey = IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil.iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(byteArrayOf(), byteArrayOf())
            // If two of the key calls return the same string, the TreeMap keeps only the later
            // value.
            put(privacyIdKey, WeChatLoginManager.getPrivacyId())

            SignUtils.sign(this, BaseConstants.signKey)
        }
    )
)
