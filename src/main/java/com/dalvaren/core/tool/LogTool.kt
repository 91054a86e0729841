package com.dalvaren.core.tool

import tw.com.tp6gl4cj86.jjlog.JJLog

/**
 * Sends every message to JJLog at error level, under the tag FutureSDK.
 */
object LogTool {

    fun log(log: String?) {
        JJLog.e("FutureSDK", log)
    }

}
