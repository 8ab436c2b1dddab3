/*
 * Hilt module installed in the singleton component. Gson, ApiService and both event buses are
 * singletons, so every injection point shares one instance of each. ApiService is built on the
 * provided Gson, so API bodies use the same date format and payout-account deserializer. The two
 * buses are separate instances told apart only by their type argument.
 */
package com.galnorel.sprite.app

import android.content.Context
import com.galnorel.sprite.R
import com.galnorel.sprite.app.base.BaseAccountRxEvent
import com.galnorel.sprite.app.base.BaseRxEvent
import com.galnorel.sprite.core.model.PayoutAccountDeserializer
import com.galnorel.sprite.core.model.PayoutAccountInterface
import com.galnorel.sprite.core.network.ApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/** What has no @Inject constructor: the plain application Context, Gson, the API and the event buses. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setDateFormat(DATE_FORMAT)
        .registerTypeAdapter(PayoutAccountInterface::class.java, PayoutAccountDeserializer())
        .create()

    /** The base URL is the api_base_url setting, which points at the server on this machine. */
    @Provides
    @Singleton
    fun provideApiService(context: Context, gson: Gson): ApiService = Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_base_url))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideEventBus(): EventPublishSubject<BaseRxEvent> = EventPublishSubject()

    @Provides
    @Singleton
    fun provideAccountBus(): EventPublishSubject<BaseAccountRxEvent> = EventPublishSubject()

    /**
     * A four-digit year, a literal T, and a zone offset that XXX writes as Z or in a form like
     * +08:00.
     */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
}
