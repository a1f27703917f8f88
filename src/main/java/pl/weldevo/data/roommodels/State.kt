package pl.weldevo.data.roommodels

/**
 * The state of a load: in progress, done with its data, or failed with a message.
 */
sealed class State<T> {
    class Loading<T> : State<T>()
    data class Success<T>(val data: T) : State<T>()
    data class Error<T>(val message: String?) : State<T>()
}
