/*
 * Carries the nullable pageType string that page-type responses return.
 */
package com.obvadex.user.bean

class UserPageTypeBean(val pageType: String?)
