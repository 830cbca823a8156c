package com.alrovik.data.network

import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ApiResponse
import com.google.gson.Gson
import retrofit2.HttpException
import java.io.IOException

/** Runs one API call and turns its answer, an HTTP error or a lost connection into a [Resource]. */
class ApiHelper(val apiService: ApiService) {

    /**
     * Only HTTP errors and lost connections are caught here. Any other exception, such as a body
     * Gson cannot read, reaches the caller.
     */
    suspend fun <T> fetch(call: suspend ApiService.() -> ApiResponse<T>): Resource<T> = try {
        val response = apiService.call()
        // A status of false is an error even when HTTP said 200. On success the data may still be
        // null.
        if (response.status) Resource.success(response.data, response.message)
        else Resource.error(response.message ?: "Something went wrong")
    } catch (e: HttpException) {
        // The server's own message travels in the error body when it sent one.
        val body = e.response()?.errorBody()?.string()
        // A missing error body or one that is not JSON gives null here, so the HTTP reason phrase
        // is used instead.
        val message = try { Gson().fromJson(body, ApiResponse::class.java)?.message } catch (ex: Exception) { null }
        Resource.error(message ?: e.message())
    } catch (e: IOException) {
        Resource.error("No internet connection")
    }
}
