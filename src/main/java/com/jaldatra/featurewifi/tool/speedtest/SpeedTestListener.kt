package com.jaldatra.featurewifi.tool.speedtest

interface SpeedTestListener {
    fun onStart()

    fun onProgress(totalBytesRcv: Long, elapsedTime: Long)

    fun onFinish(totalBytesRcv: Long, elapsedTime: Long)
}
