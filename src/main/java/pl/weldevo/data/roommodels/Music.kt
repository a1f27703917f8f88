package pl.weldevo.data.roommodels

/**
 * A piece of device music attached to a note; url is the file path.
 */
data class Music(
    val id: Long,
    val text: String,
    val url: String,
    val time: String = "",
    var isPlay: Boolean = false
)
