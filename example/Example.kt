// Runs the eight calls against the stand-in backend: ExampleKt <userId> <phone> <authCode> <wechatCode>
import com.google.gson.Gson
import com.obvadex.user.backend.UserBackend
import com.obvadex.user.manager.AccountHolder
import com.obvadex.user.manager.WeChatLoginManager
import com.obvadex.user.viewModel.*
import kotlinx.coroutines.runBlocking
import java.util.TreeMap
import kotlin.system.exitProcess

fun main(args: Array<String>): Unit = runBlocking {
    // Needs at least four arguments. Fewer throw ArrayIndexOutOfBoundsException before anything
    // starts, and extra ones are ignored.
    val (userId, phone, authCode, wechatCode) = args
    // Must come before any call, because the lazy service in CommonApiService.kt reads the baseUrl
    // property only once, on first access.
    System.setProperty("baseUrl", UserBackend.start())
    val viewModel = UserViewModel()
    val show = { name: String, answer: Any? -> println("$name: ${Gson().toJson(answer)}") }
    val info = getAppUserInfo(userId)
    show("getAppUserInfo", info)
    // Both holders get the same object, or null when the response carried no data.
    AccountHolder.user = info.data
    WeChatLoginManager.user = info.data
    show("phoneBind", phoneBind(TreeMap(mapOf("phone" to phone))))
    show("phoneVerify", phoneVerify(userId, phone))
    show("requestUserPageType", viewModel.requestUserPageType(TreeMap(mapOf("userId" to userId))))
    // Retrofit gives a null body for a non-2xx response, so this line then prints null.
    show("testApi2", viewModel.testApi2().body()?.string())
    show("verifyAuth", viewModel.verifyAuth(phone, authCode))
    show("wechatBindRequest", wechatBindRequest(userId, wechatCode))
    show("wechatLoginRequest", wechatLoginRequest(userId, wechatCode))
    exitProcess(0) // the server and OkHttp threads would keep the JVM up
}
