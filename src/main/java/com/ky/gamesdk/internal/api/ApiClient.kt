/*
 * Keeps one lazily built OkHttpClient, one Retrofit that sends through that client, and one
 * ApiService, each created on first request and reused after that. Public getters go through
 * private accessors that read the Lazy values. Because the Retrofit initializer asks for the
 * client, the first createService call builds the client before the Retrofit.
 */
package com.ky.gamesdk.internal.api

import com.ky.gamesdk.proguard.converter.ConverterFactoryProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络层统一入口。
 *
 * 对外能力：
 * - getHttpClient()：长期持有同一份 OkHttpClient
 * - getApiService()：业务网关服务（走 Retrofit ApiService）
 * - createService(Class<T>)：基于同一 Retrofit 创建服务
 */
internal object ApiClient {
    /**
     * OkHttpClient 缓存（懒加载）。
     *
     * 注意：这里必须复用同一个 OkHttpClient 实例，避免连接池/缓存等资源重复创建。
     */
    private val httpClientLazy: Lazy<OkHttpClient> =
        lazy(
            HttpClientProvider.instance,
        )

    /**
     * Retrofit 缓存（懒加载）。
     *
     * 该 Retrofit 内部复用同一个 OkHttpClient，确保底层网络资源统一。
     */
    private val retrofitLazy: Lazy<Retrofit> =
        lazy(
            {
                // Retrofit rejects a base URL whose path does not end in a slash, so the trailing
                // slash is needed for relative endpoint paths to resolve.
                Retrofit.Builder()
                    .baseUrl("https://api.example/")
                    .client(getCachedHttpClient())
                    .addConverterFactory(ConverterFactoryProvider.create())
                    .build()
            },
        )

    /**
     * ApiService 缓存（懒加载）。
     *
     * 对外通过 getApiService() 暴露，内部惰性初始化。
     */
    private val apiServiceLazy: Lazy<ApiService> =
        lazy(
            ApiServiceProvider.instance,
        )

    /**
     * 获取“长期持有”的 OkHttpClient 单例缓存实例。
     */
    fun getHttpClient(): OkHttpClient = getCachedHttpClient()

    /**
     * 获取业务网关服务（惰性缓存单例）。
     */
    fun getApiService(): ApiService = getCachedApiService()

    /**
     * 基于共享的 Retrofit 创建服务实现。
     */
    fun <T> createService(service: Class<T>): T = getRetrofit().create(service)

    /**
     * OkHttpClient 缓存取值。
     *
     * 语义：首次访问时创建并缓存；后续访问复用同一实例。
     */
    private fun getCachedHttpClient(): OkHttpClient {
        // Kotlin's default lazy is synchronized, so concurrent first calls still run the
        // initializer once, and if it throws, the next read tries again.
        return httpClientLazy.value
    }

    /**
     * Retrofit 缓存取值。
     *
     * 语义：首次访问时创建并缓存；后续访问复用同一实例。
     */
    private fun getRetrofit(): Retrofit {
        return retrofitLazy.value
    }

    /**
     * ApiService 缓存取值。
     *
     * 语义：首次访问时创建并缓存；后续访问复用同一实现实例。
     */
    private fun getCachedApiService(): ApiService {
        return apiServiceLazy.value
    }
}
