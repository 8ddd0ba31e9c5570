package com.obvadex.user.viewModel

import com.obvadex.common.utils.NetworkApi
import com.obvadex.common.utils.SignUtils
import com.obvadex.user.api.commonApiService
import com.tesber.base.bean.ApiResponse
import com.tesber.base.utils.BaseConstants
import java.util.TreeMap

/**
 * 手机号绑定
 */
suspend fun phoneBind(map: TreeMap<String, Any>): ApiResponse<Any> {
    // Signs the parameters in place before the body is built
    SignUtils.sign(map, BaseConstants.signKey)
    return commonApiService().bindPhone(NetworkApi.getInstance().buildRequestBody(map))
}
