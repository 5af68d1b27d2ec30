/*
 * Koin module that builds one shared networking stack and binds each repository to its view model.
 * The Retrofit service pulls the OkHttpClient through get(), and the client pulls the logging
 * interceptor the same way. Koin resolves these when an instance is first created, not in the
 * order they are declared. Repositories and network objects are singletons, while view models are
 * factories that share them.
 */
package com.gartanex.consumer.injection.module

import app.viewmodel.dts.BookingTrackingRepositoryImpl
import app.viewmodel.dts.BookingTrackingViewModel

import network.AppInterceptor

import com.gartanex.consumer.clean_arch.data.repository.AdvancedTokenRefundsRepository
import com.gartanex.consumer.clean_arch.data.repository.AdvancedTokenRefundsRepositoryImpl
import com.gartanex.consumer.clean_arch.data.repository.DtsLanguagePetRepository
import com.gartanex.consumer.clean_arch.data.repository.DtsLanguagePetRepositoryImpl
import com.gartanex.consumer.clean_arch.data.repository.DuBlackRepository
import com.gartanex.consumer.clean_arch.data.repository.DuBlackRepositoryImpl
import com.gartanex.consumer.clean_arch.presentation.viewmodel.AdvancedTokenViewModel
import com.gartanex.consumer.clean_arch.presentation.viewmodel.DuBlackViewModel
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.repository.BookingTrackingRepository
import com.gartanex.consumer.rest.ApiCallService
import com.gartanex.consumer.util.BaseUrlProvider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * Koin module for application
 */
val applicationModule = module {
    // Built lazily on first request. If BaseUrlProvider returns null, the builder uses a fixed
    // fallback host instead. get() supplies the OkHttpClient single declared below.
    single<ApiCallService> {
        Retrofit.Builder()
            .baseUrl(BaseUrlProvider.getBaseApiUrl() ?: "https://apps.service.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(get())
            .build()
            .create(ApiCallService::class.java)
    }
    single<HttpLoggingInterceptor> {
        HttpLoggingInterceptor().apply {
            // BASIC logs only request and response lines, with no headers or bodies.
            this.level = HttpLoggingInterceptor.Level.BASIC
        }
    }
    single<OkHttpClient> {
        // Interceptors run in the order they are added, so the logger records each request before
        // AppInterceptor handles it. Connect, read and write each time out after 30 seconds.
        OkHttpClient.Builder()
            .addInterceptor(get<HttpLoggingInterceptor>())
            .addInterceptor(AppInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    // Each get() resolves the constructor's dependency from Koin. The repository is created once
    // and shared.
    single<BookingTrackingRepository> { BookingTrackingRepositoryImpl(get()) }
    // A factory gives a new view model on every injection, while all of them reuse the single
    // repository.
    factory<BookingTrackingViewModel> { BookingTrackingViewModel(get()) }

    single<DuBlackRepository> {DuBlackRepositoryImpl(get()) }
    factory<DuBlackViewModel> { DuBlackViewModel(get()) }

    single<AdvancedTokenRefundsRepository>{ AdvancedTokenRefundsRepositoryImpl(get()) }
    factory<AdvancedTokenViewModel> { AdvancedTokenViewModel(get()) }

    single<DtsLanguagePetRepository> { DtsLanguagePetRepositoryImpl(get()) }
    factory<LanguagePetPrefViewModel> { LanguagePetPrefViewModel(get()) }
}
