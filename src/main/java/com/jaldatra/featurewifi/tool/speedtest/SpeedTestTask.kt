package com.jaldatra.featurewifi.tool.speedtest

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicLong

/**
 * Downloads the test file with several threads at once until it is done or the timeout passes,
 * reporting the bytes received. The download goes to host (an IP) with the url's own host name in
 * the Host header; the system property speedtest.host puts another host (host or host:port) in
 * its place, such as a test server on this machine.
 */
class SpeedTestTask private constructor(
    private val host: String,
    private val url: String,
    private val threadCount: Int,
    private val timeout: Int,
    private val logger: (String) -> Unit,
    private val listener: SpeedTestListener?
) {
    /**
     * Runs the test on the calling thread and returns when it has finished.
     */
    fun start() {
        val target = URL(url)
        val server = System.getProperty("speedtest.host") ?: host
        val address = URL(target.protocol, server.substringBefore(':'), server.substringAfter(':', "-1").toInt(), target.file)
        val received = AtomicLong()
        val begin = System.currentTimeMillis()
        val deadline = begin + timeout
        listener?.onStart()
        val threads = (1..threadCount).map {
            Thread {
                try {
                    val connection = address.openConnection() as HttpURLConnection
                    connection.setRequestProperty("Host", target.host)
                    connection.connectTimeout = timeout
                    connection.readTimeout = timeout
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(16 * 1024)
                        while (System.currentTimeMillis() < deadline) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            listener?.onProgress(received.addAndGet(n.toLong()), System.currentTimeMillis() - begin)
                        }
                    }
                    connection.disconnect()
                } catch (e: Exception) {
                    logger(e.toString())
                }
            }.apply { start() }
        }
        threads.forEach { it.join() }
        listener?.onFinish(received.get(), System.currentTimeMillis() - begin)
    }

    class SpeedTestBuilder {
        private var host = ""
        private var url = ""
        private var threadCount = 1
        private var timeout = 10000
        private var logger: (String) -> Unit = {}
        private var listener: SpeedTestListener? = null

        fun host(host: String) = apply { this.host = host }
        fun url(url: String) = apply { this.url = url }
        fun threadCount(threadCount: Int) = apply { this.threadCount = threadCount }
        fun timeout(timeout: Int) = apply { this.timeout = timeout }
        fun logger(logger: (String) -> Unit) = apply { this.logger = logger }
        fun listener(listener: SpeedTestListener) = apply { this.listener = listener }
        fun build() = SpeedTestTask(host, url, threadCount, timeout, logger, listener)
    }
}
