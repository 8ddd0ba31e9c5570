/*
 * Nullable userId and wzAccountId that Gson fills from ApiResponse data.
 */
package com.obvadex.user.bean

class AppUserInfo(val userId: String?, val wzAccountId: String?)
