/*
 * Calls each user API once against the in-process backend and checks the data that comes back in
 * the envelope. A companion init fixes the sign key and base URL before any test can touch the
 * lazily built service. data() fails any answer whose code is not 0 and only then returns its
 * payload, so each test's assertion is about data alone. The holder-based tests set AccountHolder
 * or WeChatLoginManager first, since those objects keep state across tests in one JVM. The last
 * test checks SignUtils by itself with a fixed map and key.
 */
package com.obvadex.user.viewModel

import com.obvadex.common.utils.SignUtils
import com.obvadex.user.backend.UserBackend
import com.obvadex.user.bean.AppUserInfo
import com.obvadex.user.manager.AccountHolder
import com.obvadex.user.manager.WeChatLoginManager
import com.tesber.base.bean.ApiResponse
import kotlinx.coroutines.runBlocking
import java.util.TreeMap
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

// The stand-in backend refuses a wrong sign, so code 0 also shows each call signed its map.
// The stand-in decoder gives every hidden key as "", so the last value put is the one sent.
class UserCallsTest {
    /**
     * This runs once when the test class is initialized, before any test method. That ordering
     * ensures the lazy service is built with this baseUrl rather than the default.
     */
    companion object {
        init {
            System.setProperty("signKey", "test-key")
            System.setProperty("baseUrl", UserBackend.start())
        }
    }

    private val viewModel = UserViewModel()

    private fun <T> data(answer: ApiResponse<T>): T? {
        assertEquals(0, answer.code)
        return answer.data
    }

    @Test
    fun getAppUserInfo() = runBlocking { assertEquals("u1", data(getAppUserInfo("u1"))?.userId) }

    @Test
    fun phoneBind() = runBlocking { assertEquals("139", data(phoneBind(TreeMap(mapOf("phone" to "139"))))) }

    @Test
    fun phoneVerify() = runBlocking { assertEquals("139", data(phoneVerify("u1", "139"))) }

    @Test
    fun requestUserPageType() = runBlocking {
        assertEquals("vip", data(viewModel.requestUserPageType(TreeMap(mapOf("type" to "vip"))))?.pageType)
    }

    @Test
    fun testApi2() = runBlocking { assertTrue(viewModel.testApi2().body()!!.string().contains("\"/test/api2\"")) }

    @Test
    fun verifyAuth() = runBlocking {
        AccountHolder.user = AppUserInfo("u1", "wx1")
        assertEquals("1234", data(viewModel.verifyAuth("139", "1234"))?.userId)
    }

    @Test
    fun wechatBindRequest() = runBlocking {
        WeChatLoginManager.user = AppUserInfo("u1", "wx1")
        assertEquals("c1", data(wechatBindRequest("u1", "c1")))
    }

    @Test
    fun wechatLoginRequest() = runBlocking {
        assertEquals(WeChatLoginManager.getPrivacyId(), data(wechatLoginRequest("u1", "c1"))?.userId)
    }

    @Test
    fun signIsMd5OfSortedEntriesAndKey() {
        val map = TreeMap<String, Any>(mapOf("b" to "x", "a" to 1))
        SignUtils.sign(map, "k")
        // Sorting puts a before b, so the hashed text is a=1&b=x&key=k, and the map then holds
        // three entries.
        assertEquals("9758484a5e52931c8ed842d7794b28bb", map["sign"])
    }
}
