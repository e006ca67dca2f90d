package com.ky.gamesdk.internal.api

/**
 * 业务网关服务（Retrofit 接口，由 Retrofit 生成实现）。
 */
internal interface ApiService
