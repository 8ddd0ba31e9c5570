/*
 * Holds a settable user and a random UUID privacy id created once per JVM run.
 */
package com.obvadex.user.manager

import com.obvadex.user.bean.AppUserInfo
import java.util.UUID

object WeChatLoginManager {
    // 登录后由调用方保存
    var user: AppUserInfo? = null

    private val privacyId = UUID.randomUUID().toString()

    fun getUserInfo() = user

    fun getPrivacyId() = privacyId
}
