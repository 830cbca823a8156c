/*
 * Hilt module in the application-wide component that builds the storage and network stack:
 * preferences, the Room database, an OkHttp client, Retrofit over that client, and the API service
 * and helper on top. Dagger resolves the chain from the parameters. ApiHelper needs ApiService,
 * which needs Retrofit, which in turn needs the OkHttp client and the preferences it was built
 * with.
 */
package com.alrovik.di

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.alrovik.R
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.local.room.AppDatabase
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * This provider is not scoped, so every injection gets its own new MyPreferences; the OkHttp
     * client keeps the one it was built with.
     */
    @Provides
    fun providePreferences(@ApplicationContext context: Context): MyPreferences = MyPreferences(context)

    /**
     * There is one database per application component, and Room opens the file named alrovik.db on
     * first use.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "alrovik.db").build()

    /**
     * The signed-in customer's id travels in a header, so calls without parameters know whose data
     * they change; a 401 answer is a session out.
     */
    @Provides
    @Singleton
    fun provideOkHttp(@ApplicationContext context: Context, preferences: MyPreferences): OkHttpClient =
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // The preferences getter runs on each request; when there is no logged-in user, the
            // header is left off.
            preferences.loggedInUserDetails?.let { request.header("X-Customer-Id", it.id.toString()) }
            val response = chain.proceed(request.build())
            // The 401 response is still returned, so the caller sees the failure as well as any
            // SESSION_OUT receiver.
            if (response.code() == 401) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("SESSION_OUT"))
            }
            response
        }.build()

    /** The API server: the system property alrovik.api.url, else the api_base_url setting. */
    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("alrovik.api.url") ?: context.getString(R.string.api_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideApiHelper(apiService: ApiService): ApiHelper = ApiHelper(apiService)
}
