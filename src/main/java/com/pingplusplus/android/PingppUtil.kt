/*
 * Provides a shared helper for this package that sends HTTP requests off the main thread, signs
 * strings with HMAC-SHA256 and checks whether another app is installed. httpPost wraps its
 * arguments in HttpRequestParams and hands them to HttpRequestTask, whose background step calls
 * httpRequest; the resulting PingppResponse then reaches the caller's callback. The shared
 * instance lives in a lazily built holder and reads appContext, which only getInstance(context)
 * sets.
 */
package com.pingplusplus.android

import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.Scanner
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import org.json.JSONArray
import org.json.JSONObject

class PingppUtil {
    
    constructor(context: Context?) {
        if (context != null) {
            initDeviceIds2(context)
        }
    }
    
    
    val deviceIds2: String
        get() = "00_NULL"
    
    fun initDeviceIds2(context: Context?) {}
    
    /**
     * Holds the shared instance, created on first access.
     */
    private object PingppUtilHolder {
        /**
         * Built on the first access to the holder, using whatever appContext holds at that moment.
         */
        val getInstance = PingppUtil(appContext)
    }
    
    /**
     * Carries one request from httpPost to httpRequest; callback travels on into the
     * PingppResponse so onPostExecute can reach it.
     */
    class HttpRequestParams(
        val urlString: String?,
        val data: Any?,
        val method: String,
        val headers: Map<String, String>?,
        val callback: PingppHttpCallback?
    )
    
    /**
     * Java callers also get a three-argument overload with no callback; the request still runs,
     * but its response is only logged.
     */
    @JvmOverloads
    fun httpPost(urlString: String?, data: Any?, headers: Map<String, String>?, callback: PingppHttpCallback? = null) {
        var method = "POST"
        HttpRequestTask().execute(HttpRequestParams(urlString, data, method, headers, callback))
    }
    
    companion object {
        
        /**
         * Set at most once, by the first getInstance(context) call; later contexts are ignored.
         */
        private var appContext: Context? = null
        
        @JvmStatic
        val instance: PingppUtil
            get() = PingppUtilHolder.getInstance
        
        
        @JvmStatic
        fun getInstance(context: Context): PingppUtil {
            // The holder is read before appContext is stored, so on the very first call the
            // instance is built with a null context and the constructor skips initDeviceIds2; the
            // block below calls it once the context is set.
            val pingppUtil = PingppUtilHolder.getInstance
            if (appContext == null) {
                
                appContext = context.applicationContext
                
                // make sure deviceIds has init.
                pingppUtil.initDeviceIds2(appContext)
            }
            return pingppUtil
        }
        
        /**
         * Runs httpRequest on a background thread and delivers the result in onPostExecute, which
         * AsyncTask runs on the main thread.
         */
        private class HttpRequestTask : AsyncTask<HttpRequestParams, Void, PingppResponse?>() {
            override fun doInBackground(vararg httpRequestParams: HttpRequestParams): PingppResponse? {
                return httpRequest(httpRequestParams[0])
            }
            
            /**
             * A null response (bad URL, connection or I/O failure) is only logged, so the callback
             * is never invoked in that case.
             */
            override fun onPostExecute(response: PingppResponse?) {
                if (response != null) {
                    PingppLog.i("status code: " + response.statusCode)
                    PingppLog.i(response.body)
                    response.callback?.onResponse(response)
                } else {
                    PingppLog.d("response is null")
                }
            }
        }


        /*
          Read the body of an input stream to a string
         */
        @Throws(IOException::class)
        private fun readBody(stream: InputStream): String {
            // The "\\A" delimiter matches only at input start, so next() returns the whole stream
            // as one token; an empty stream has no token and yields "".
            val s = Scanner(stream, "UTF-8").useDelimiter("\\A")
            val result = if (s!!.hasNext()) s.next() else ""
            stream.close()
            return result
        }

        /**
         * Result lies in [min, max); e.g. min 3, max 7 gives nextInt(4) + 3, so 3 to 6. max must
         * exceed min, or nextInt throws IllegalArgumentException.
         */
        fun randomInt(min: Int, max: Int): Int {
            val random = Random()
            return random.nextInt(max - min) + min
        }
        
        /**
         * Returns the HMAC-SHA256 of the UTF-8 bytes of inStr as lowercase hex, or null if the
         * algorithm is unavailable.
         */
        @JvmStatic
        fun hmac(inStr: String): String? {
            try {
                val keyString: String = "YOUR_HMAC_KEY"

                val key = keyString.toByteArray(Charsets.UTF_8)
                val signingKey = SecretKeySpec(key, "HmacSHA256")
                val mac = Mac.getInstance("HmacSHA256")
                mac.init(signingKey)

                val raw = inStr.toByteArray(Charsets.UTF_8)
                val stringBytes = mac.doFinal(raw)

                val sb = StringBuilder()
                for (b in stringBytes) {
                    // Masking turns the signed byte into 0..255; values below 0x10 get a leading
                    // '0', so byte 0x0a becomes "0a" and the 32-byte digest always gives 64
                    // characters.
                    val ub = b.toInt() and 0xff
                    if (ub < 0x10) {
                        sb.append('0')
                    }
                    sb.append(Integer.toHexString(ub))
                }
                return sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                PingppLog.e(e)
            } catch (e: UnsupportedEncodingException) {
                PingppLog.e(e)
            }

            return null
        }
        
        /**
         * Blocking call that returns null on a malformed URL or any IOException; non-2xx statuses
         * still return a response with the error body.
         */
        fun httpRequest(httpRequestParams: HttpRequestParams): PingppResponse? {
            val urlString = httpRequestParams.urlString
            
            val url: URL
            try {
                url = URL(urlString)
            } catch (e: MalformedURLException) {
                PingppLog.e(e)
                return null
            }
            
            
            var connection: HttpURLConnection? = null
            try {
                if (url.protocol == "https") {
                    connection = url.openConnection() as HttpsURLConnection
                } else {
                    connection = url.openConnection() as HttpURLConnection
                }
            } catch (e: IOException) {
                PingppLog.e(e)
                return null
            }

            // Both timeouts are in milliseconds, so a stalled connect or read fails after five
            // seconds and ends in a null result.
            connection!!.connectTimeout = 5000
            connection!!.readTimeout = 5000
            connection!!.useCaches = false

            val headers = httpRequestParams.headers

            // headers may be null, in which case no extra headers are set.
            for (entry in headers.orEmpty().entries) {
                connection!!.setRequestProperty(entry.key, entry.value)
            }
            
            for (entry in headers.orEmpty().entries) {
                connection!!.setRequestProperty(entry.key, entry.value!!)
            }

            try {
                var responseStream: InputStream
                connection.requestMethod = httpRequestParams.method
                if (httpRequestParams.method == "POST") {
                    connection.doOutput = true
                    connection!!.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    // Body choice: a String is sent as is, a Map becomes a JSON object (mapOf("a"
                    // to 1) gives {"a":1}), a List becomes a JSON array, and anything else, null
                    // included, sends "{}".
                    var jsonObject: String? = "{}"

                    if (httpRequestParams.data is String) {
                        jsonObject = httpRequestParams.data as String
                    } else if (httpRequestParams.data is Map<*, *>) {
                        val json = JSONObject((httpRequestParams.data as MutableMap<*, *>?)!!)
                        jsonObject = json.toString()
                    } else if (httpRequestParams.data is List<*>) {
                        val json = JSONArray((httpRequestParams.data as MutableList<Any?>?)!!)
                        jsonObject = json.toString()
                    }

                    val os = connection.outputStream
                    os.use { it.write(jsonObject!!.toByteArray(Charset.forName("UTF-8"))) }
                }
                val responseCode = connection.responseCode

                try {
                    // Only 200 to 299 read the normal stream, because getInputStream throws for
                    // error statuses; e.g. 404 reads errorStream instead.
                    responseStream = if (responseCode in 200..299) {
                        connection.inputStream
                    } else {
                        // errorStream can be null when the server sent no body, so an empty stream
                        // stands in and the body becomes "".
                        connection.errorStream ?: "".byteInputStream()
                    }

                    try {
                        val body = readBody(responseStream)
                        val headerFields = connection.headerFields
                        return PingppResponse(responseCode, body, headerFields, httpRequestParams.callback)
                    } catch (e: IOException) {
                        PingppLog.e(e)
                    }

                } catch (e: IOException) {
                    PingppLog.e(e)
                }

            } catch (e: IOException) {
                PingppLog.e(e)
            } finally {
                // Runs after the body has been fully read, and also on every failure path inside
                // this try.
                connection.disconnect()
            }
            return null
        }
        
        /**
         * getPackageInfo with flags 0 throws NameNotFoundException when the package is absent,
         * which maps to false.
         */
        fun isAppInstalled(context: Context, packageName: String): Boolean {
            var pm = context.packageManager
            var app_installed = false
            try {
                val packageInfo = pm.getPackageInfo(packageName, 0)
                if (packageInfo != null) {
                    app_installed = true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                PingppLog.e(e)
                app_installed = false
            }
            
            return app_installed
        }
    }
    
}
