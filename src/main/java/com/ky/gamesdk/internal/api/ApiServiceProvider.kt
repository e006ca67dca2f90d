package com.ky.gamesdk.internal.api

/**
 * ApiService 的构建入口：基于共享 Retrofit 创建，交给 ApiClient 懒加载。
 */
internal object ApiServiceProvider {
    val instance: () -> ApiService = { ApiClient.createService(ApiService::class.java) }
}
