/*
 * Builds a new Gson converter factory for Retrofit on each call, so JSON bodies decode into
 * declared types.
 */
package com.ky.gamesdk.proguard.converter

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 共享 Retrofit 的 JSON 转换器（Gson）。
 */
internal object ConverterFactoryProvider {
    fun create(): Converter.Factory = GsonConverterFactory.create()
}
