/*
 * Declares the endpoints as Retrofit suspend functions, relative to the base URL of the Retrofit
 * instance that builds it. Each returns an ApiResponse, which ApiHelper.fetch unwraps into a
 * Resource for the repositories. GET calls carry their arguments as query parameters, and the
 * @FormUrlEncoded POST calls carry them as form fields, every value as text.
 */
package com.alrovik.data.network

import com.alrovik.data.model.Address
import com.alrovik.data.model.ApiResponse
import com.alrovik.data.model.GalleryResponse
import com.alrovik.data.model.Menu
import com.alrovik.data.model.OrderHistoryResponce
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.Review
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.SiteSettings
import com.alrovik.data.model.Tables
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's API. Every answer is an [ApiResponse]; the signed-in customer travels in a header. */
interface ApiService {
    /**
     * Sends fcm_token and customer_id as form fields; MainRepo.updateToken is the caller.
     */
    @FormUrlEncoded
    @POST("customer/update_token")
    suspend fun updateToken(@Field("customer_id") customerId: String, @Field("fcm_token") fcmToken: String): ApiResponse<JsonElement>

    /**
     * Has neither fields nor query parameters, so the request itself names no customer; Retrofit
     * sends an empty body for this POST.
     */
    @POST("cart/delete_online")
    suspend fun deleteCartOnline(): ApiResponse<JsonElement>

    @FormUrlEncoded
    @POST("customer/delete")
    suspend fun deleteAccount(@Field("customer_id") customerId: String): ApiResponse<JsonElement>

    /**
     * The postcode goes into the query as typed; both AddressRepo and PostcodeRepo call this.
     */
    @GET("postcode/search")
    suspend fun searchPostcode(@Query("postcode") postcode: String): ApiResponse<Postcode>

    @GET("restaurant/gallery")
    suspend fun getGallery(@Query("restaurant_id") restaurantId: String): ApiResponse<GalleryResponse>

    @GET("site_settings")
    suspend fun getSiteSettings(): ApiResponse<SiteSettings>

    @GET("restaurant/reviews")
    suspend fun getReviews(@Query("restaurant_id") restaurantId: String): ApiResponse<ArrayList<Review>>

    @GET("cards")
    suspend fun getCards(@Query("customer_id") customerId: String, @Query("status") status: String): ApiResponse<ArrayList<SavedCard>>

    /**
     * Every map entry becomes one form field, so the map's keys must be the names the server
     * reads.
     */
    @FormUrlEncoded
    @POST("cards/save")
    suspend fun saveCard(@FieldMap params: Map<String, String>): ApiResponse<SavedCard>

    @FormUrlEncoded
    @POST("cards/delete")
    suspend fun deleteCard(@Field("card_id") cardId: String): ApiResponse<JsonElement>

    /**
     * Answers a Gson JsonObject, which WalletRepo.createPaymentIntent turns into an org.json
     * JSONObject.
     */
    @FormUrlEncoded
    @POST("payment_intent")
    suspend fun createPaymentIntent(@FieldMap params: Map<String, String>): ApiResponse<JsonObject>

    @GET("addresses")
    suspend fun getAddressList(
        @Query("customer_id") customerId: String,
        @Query("restaurant_id") restaurantId: String,
        @Query("status") status: String
    ): ApiResponse<ArrayList<Address>>

    @FormUrlEncoded
    @POST("addresses/save")
    suspend fun saveAddress(@FieldMap params: Map<String, String>): ApiResponse<Address>

    /**
     * address_book_id is sent next to the map's fields; a map key of the same name would add that
     * field a second time.
     */
    @FormUrlEncoded
    @POST("addresses/update")
    suspend fun updateAddress(@Field("address_book_id") addressBookId: String, @FieldMap params: Map<String, String>): ApiResponse<Address>

    @FormUrlEncoded
    @POST("addresses/delete")
    suspend fun deleteAddress(@Field("address_id") addressId: String): ApiResponse<JsonElement>

    /**
     * page and per_page are sent as text, so callers format the numbers themselves.
     */
    @GET("orders/previous")
    suspend fun getPreviousOrders(
        @Query("customer_id") customerId: String,
        @Query("restaurant_id") restaurantId: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @Query("status") status: String
    ): ApiResponse<OrderHistoryResponce>

    @GET("dinein/tables")
    suspend fun getTables(@Query("status") status: String, @Query("business_id") businessId: String): ApiResponse<ArrayList<Tables>>

    @GET("menu/item")
    suspend fun getMenuItem(@Query("menu_id") menuId: String): ApiResponse<Menu>
}
