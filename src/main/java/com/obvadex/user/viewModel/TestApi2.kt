/*
 * Calls the common API service's testApi2 and returns the raw, unparsed Retrofit response.
 */
package com.obvadex.user.viewModel

import com.obvadex.user.api.commonApiService

import okhttp3.ResponseBody

import retrofit2.Response

suspend fun UserViewModel.testApi2(): Response<ResponseBody> {
    return commonApiService().testApi2()

}
