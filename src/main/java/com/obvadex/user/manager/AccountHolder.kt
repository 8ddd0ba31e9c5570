/*
 * Process-wide user slot; getUserInfo returns whatever callers last stored.
 */
package com.obvadex.user.manager

import com.obvadex.user.bean.AppUserInfo

object AccountHolder {
    // 登录后由调用方保存
    var user: AppUserInfo? = null

    fun getUserInfo() = user
}
