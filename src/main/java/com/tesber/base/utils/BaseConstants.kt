package com.tesber.base.utils

object BaseConstants {
    // 签名密钥, 来自设置 signKey
    val signKey: String get() = System.getProperty("signKey", "")
}
