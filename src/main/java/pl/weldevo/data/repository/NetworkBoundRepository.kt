package pl.weldevo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import pl.weldevo.data.roommodels.State
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads data that lives in Room and is refreshed from the API: shows what Room holds, fetches the
 * remote list, saves it, then follows Room. A failed fetch emits Error, leaves Room as it was and
 * still follows it.
 */
abstract class NetworkBoundRepository<T> {

    fun asFlow(): Flow<State<T>> = flow {
        emit(State.Loading())
        emit(State.Success(fetchFromLocal().first()))
        val failure = try {
            val response = fetchFromRemote()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                saveRemoteData(body)
                null
            } else {
                State.Error<T>(response.message())
            }
        } catch (e: IOException) {
            State.Error<T>(e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            State.Error<T>(e.message)
        }
        failure?.let { emit(it) }
        emitAll(fetchFromLocal().map { State.Success(it) })
    }.catch { e ->
        emit(State.Error(e.message))
    }

    abstract suspend fun fetchFromRemote(): Response<T>

    abstract suspend fun saveRemoteData(response: T)

    abstract fun fetchFromLocal(): Flow<T>
}
