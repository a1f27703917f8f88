package pl.weldevo.data.roommodels

/**
 * A hashtag of a note.
 */
data class Tag(
    val id: Int = 0,
    var tag: String = ""
)
