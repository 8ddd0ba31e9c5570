package com.tesber.base.network

import com.tesber.base.bean.ApiResponse

typealias NetworkResponse<T> = ApiResponse<T>

typealias ApiResult<T> = ApiResponse<T>
