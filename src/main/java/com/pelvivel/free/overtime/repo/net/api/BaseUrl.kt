package com.pelvivel.free.overtime.repo.net.api

/**
 * Base URL of a Retrofit API interface, read by NetModule.createApi.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl(val value: String)
