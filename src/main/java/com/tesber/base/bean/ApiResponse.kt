package com.tesber.base.bean

/**
 * 接口返回的统一结构
 */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T?)
