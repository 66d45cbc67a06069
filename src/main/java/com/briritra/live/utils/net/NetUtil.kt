/*
 * Checks internet reachability in three ways: checkHost polls one given URL, checkNetwork polls
 * random entries from a fixed list, and isNetworkActive asks ConnectivityManager whether the
 * active network is validated. Both HTTP checks open a blocking GET with 10 s connect and read
 * timeouts on each attempt and disconnect in finally. They must therefore run off the main thread.
 */
package com.briritra.live.utils.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.briritra.live.BuildInfo
import java.net.HttpURLConnection
import java.net.URL

/**
 * 网络相关工具类
 */
object NetUtil {
    private val urls = arrayOf(
        "https://www.baidu.com",
        "https://www.taobao.com",
        "https://www.qq.com"
    )

    /**
     * Number of attempts for checkNetwork; each attempt can block for about 20 s (connect plus
     * read timeout).
     */
    private val retryTimes = 2


    /**
     * 检查主机连接
     * @param host 主机
     * @param retryes 重试次数
     * @return Boolean 是否可以连接
     */
    fun checkHost(host:String,retryes:Int=1):Boolean{
        // Returns true only on HTTP 200; other codes and exceptions move on to the next attempt,
        // and a retryes value of 0 or less returns false without connecting.
        for (i in 0 until retryes){
            var conn: HttpURLConnection? = null
            try {
                conn = URL(host).openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.readTimeout = 10000
                conn.connectTimeout = 10000
                val code = conn.responseCode
                printLog("检查网络连接第${i}次 $host 响应码：$code")
                if (code == HttpURLConnection.HTTP_OK) {
                    return true
                }
            } catch (e: Exception) {
                printLog("检查网络连接第${i}次  $host 异常：${e.localizedMessage}")
                e.printStackTrace()
            } finally {
                conn?.disconnect()
            }
        }

        return false
    }

    fun checkNetwork():Boolean{
        for (i in 0 until retryTimes){
            // The URL is picked again on each attempt, so both attempts may hit the same one.
            val host = urls.random()
            var conn: HttpURLConnection? = null
            try {
                conn = URL(host).openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.readTimeout = 10000
                conn.connectTimeout = 10000

                val code = conn.responseCode

                printLog("检查网络连接第${i}次 $host 响应码：$code")
                // Any response below 500, including redirects and 4xx, counts as reachable, since
                // getting any reply shows that the network works.
                if (code < HttpURLConnection.HTTP_INTERNAL_ERROR){
                    return true
                }
            }catch (e:Exception){
                printLog("检查网络连接第${i}次  $host 异常：${e.localizedMessage}")
                e.printStackTrace()
            } finally {
                conn?.disconnect()
            }


        }

        return false
    }


    fun isNetworkActive(context: Context):Boolean{

        val connectivityManager  = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        // With no active network the capabilities are null, which gives false; VALIDATED means the
        // system has confirmed internet access on that network.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

    }

    private fun printLog(msg:String){
        if (BuildInfo.hideExpert){
            return
        }
    }


}
