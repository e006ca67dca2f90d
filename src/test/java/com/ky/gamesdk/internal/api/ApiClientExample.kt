/*
 * Runs one synchronous JSON fetch through an ApiClient-built service, prints the status and
 * decoded body, then prints whether repeated getters return identical instances.
 */
package com.ky.gamesdk.internal.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 示例服务：按绝对地址取 JSON。
 */
interface JsonService {
    @GET
    fun fetch(@Url url: String): Call<Any>
}

/**
 * 示例：通过 ApiClient 取第一个参数所指 URL 的 JSON 并打印解码结果。
 */
fun main(args: Array<String>) {
    // The @Url argument replaces the base URL; with no argument, args[0] throws.
    val response = ApiClient.createService(JsonService::class.java).fetch(args[0]).execute()
    println("HTTP ${response.code()}: ${response.body()}")
    println("same OkHttpClient: ${ApiClient.getHttpClient() === ApiClient.getHttpClient()}")
    println("same ApiService: ${ApiClient.getApiService() === ApiClient.getApiService()}")
}
