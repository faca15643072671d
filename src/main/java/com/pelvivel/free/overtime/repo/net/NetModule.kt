/*
 * Builds Retrofit implementations of annotated API interfaces. createApi picks a base URL, makes a
 * fresh OkHttpClient with 10-second timeouts and the caller's interceptors, then wraps it in a
 * Retrofit instance with a Gson converter. The singleton holds no per-call state.
 */
package com.pelvivel.free.overtime.repo.net

import android.text.TextUtils
import com.pelvivel.free.overtime.repo.net.api.BaseUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

class NetModule private constructor() {

  private val logInterceptor =
    HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
      .apply { level = HttpLoggingInterceptor.Level.BODY }

  fun <T> createApi(
    cls: Class<T>,
    interceptors: Array<Interceptor> = arrayOf()
  ): T {
    // The system property overtime.server.url (e.g. http://127.0.0.1:PORT/) wins over the
    // interface's annotation; without either this throws IllegalAccessException.
    val baseUrl = System.getProperty("overtime.server.url")?.ifEmpty { null }
      ?: cls.getAnnotation(BaseUrl::class.java)?.value
      ?: throw IllegalAccessException("api interface must add BaseUrl Annotation")
    // The elvis chain only rules out null. An annotation with an empty value still reaches this
    // check. An empty system property has already become null through ifEmpty, so the code falls
    // back to the annotation instead.
    if (TextUtils.isEmpty(baseUrl)) {
      throw IllegalArgumentException("BaseUrl value must not null or empty")
    }
    // Nothing is cached: each call builds a new client and Retrofit. Interceptors passed for one
    // API never affect another.
    val retrofit = createRetrofit(baseUrl, createClient(interceptors))
    return retrofit.create(cls)
  }

  private fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
    return Retrofit.Builder()
      .baseUrl(baseUrl)
      .addConverterFactory(GsonConverterFactory.create())
      .client(client)
      .build()
  }

  private fun createClient(interceptors: Array<Interceptor>): OkHttpClient {
    val builder = OkHttpClient.Builder()
      .readTimeout(10, TimeUnit.SECONDS)
      .connectTimeout(10, TimeUnit.SECONDS)
      .writeTimeout(10, TimeUnit.SECONDS)
    // OkHttp runs application interceptors in the order they were added, so the array's order is
    // the order they run.
    for (item in interceptors) {
      builder.addInterceptor(item)
    }
    return builder.build()
  }

  companion object {
    /**
     * The instance is created once, on first access, under a lock. The private constructor makes
     * this the only way to get one.
     */
    @JvmStatic
    val instance: NetModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetModule() }
  }
}
