/*
 * Declares a single Retrofit suspend GET for the collection list, returning the raw Response; the
 * companion holds a fixed base URL.
 */
package pl.weldevo.data.remote.api

import pl.weldevo.data.roommodels.CollectionUnicorn
import retrofit2.Response
import retrofit2.http.GET

interface DiaryServiceCollection {
    @GET("/api/v1/unicorn-collection")
    suspend fun getCollection(): Response<List<CollectionUnicorn>>

    companion object{
        const val DIARY_API_URL = "https://promo-api.example/"
    }
}
