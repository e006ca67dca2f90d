package com.ky.gamesdk.internal.api

import okhttp3.OkHttpClient

/**
 * 共享 OkHttpClient 的构建入口，交给 ApiClient 懒加载。
 */
internal object HttpClientProvider {
    val instance: () -> OkHttpClient = { OkHttpClient() }
}
