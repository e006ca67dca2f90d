/*
 * Tests ApiClient: repeated getters return one OkHttpClient and one ApiService, that service is a
 * Retrofit proxy, and created services apply the expected base URL, decode JSON with Gson and use
 * the shared client.
 */
package com.ky.gamesdk.internal.api

import java.lang.reflect.Proxy
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

class ApiClientTest {
    data class Item(val name: String, val count: Int)

    interface ItemService {
        @GET("items/1")
        fun item(): Call<Item>

        @GET
        fun fetch(@Url url: String): Call<Item>
    }

    @Test
    fun httpClientIsShared() {
        assertSame(ApiClient.getHttpClient(), ApiClient.getHttpClient())
    }

    @Test
    fun apiServiceIsCachedRetrofitProxy() {
        val service = ApiClient.getApiService()
        assertSame(service, ApiClient.getApiService())
        assertTrue(Proxy.isProxyClass(service.javaClass))
    }

    @Test
    fun createServiceUsesBaseUrlSharedClientAndConverter() {
        val service = ApiClient.createService(ItemService::class.java)
        // request() only builds the request, so the base URL is checked without any network call.
        assertEquals("https://api.example/items/1", service.item().request().url.toString())

        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"name":"sword","count":3}"""))
            // An absolute @Url overrides the base URL, so this call reaches the mock server.
            val response = service.fetch(server.url("/item").toString()).execute()
            assertEquals(Item("sword", 3), response.body())
            // One pooled connection shows the call used the shared client; no other test here
            // executes a call.
            assertEquals(1, ApiClient.getHttpClient().connectionPool.connectionCount())
        }
    }
}
