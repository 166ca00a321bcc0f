/*
 * Wraps one shared MediaPlayer reached through getInstance. playUrl releases any previous player
 * and prepares a new one synchronously, and play then starts it. The completion listener is read
 * when playback ends, so one set after playUrl still fires.
 */
package com.solrivan.utils

import android.media.MediaPlayer

/**
 * 语音播放：同一时间只播放一段，playUrl 设置地址并准备，play 开始，stop 停止
 */
class AudioPlayer private constructor() {
    private var player: MediaPlayer? = null
    private var completedListener: (() -> Unit)? = null

    fun playUrl(url: String?) {
        stop()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnCompletionListener { completedListener?.invoke() }
            prepare()
        }
    }

    fun play() {
        player?.start()
    }

    fun stop() {
        player?.release()
        player = null
    }

    fun setCompletedListener(listener: () -> Unit) {
        completedListener = listener
    }

    companion object {
        private val player by lazy { AudioPlayer() }

        @JvmStatic
        fun getInstance() = player
    }
}
