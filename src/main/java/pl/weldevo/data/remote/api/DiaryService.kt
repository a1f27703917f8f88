/*
 * Declares Retrofit suspend GET calls for four asset lists, each returning the raw Response so
 * callers check the status; URL supplies the configured base address.
 */
package pl.weldevo.data.remote.api

import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Packages
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.utils.PhUtils
import retrofit2.Response
import retrofit2.http.GET

interface DiaryService {

    @GET("/v1/backgrounds.json")
    suspend fun getBackgrounds(): Response<List<Background>>

    @GET("/v1/packages.json")
    suspend fun getPackages(): Response<List<Packages>>

    @GET("/v1/stickers.json")
    suspend fun getStickers(): Response<List<Sticker>>

    @GET("/v1/emoticons.json")
    suspend fun getEmoticons(): Response<List<Emoticon>>
    object URL {
        val DIARY_API_URL: String get() = PhUtils.getConfigValue("base_assets_url", "https://assets-cdn.example/")

        // Read once on first use of URL, unlike the getter above; trimming then appending gives
        // exactly one trailing slash.
        val BASE_IMAGE_URL = "${DIARY_API_URL.trimEnd('/')}/"
    }
}
