/*
 * Requests the user page type by signing the caller's parameter map and sending it as the request
 * body through the common API service.
 */
package com.obvadex.user.viewModel

import com.obvadex.common.utils.NetworkApi
import com.obvadex.common.utils.SignUtils
import com.obvadex.user.api.commonApiService
import com.obvadex.user.bean.UserPageTypeBean
import com.tesber.base.bean.ApiResponse
import com.tesber.base.utils.BaseConstants

import java.util.TreeMap

//用户页面类型
suspend fun UserViewModel.requestUserPageType(params: TreeMap<String, Any>): ApiResponse<UserPageTypeBean> {
    // Signing changes the caller's map, so after this call the caller sees the added entries too.
    return commonApiService()
        .getUserPageType(
            NetworkApi.getInstance().buildRequestBody(
                // signing fills the map in place; the map itself becomes the body
                params.also { SignUtils.sign(it, BaseConstants.signKey) }
            )
        )
}
