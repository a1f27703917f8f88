package pl.weldevo.core.language

/**
 * One row of the language list: code is the ISO 639-1 code (e.g. "pl"), language the name shown
 * for it.
 */
data class LanguageModel(
    val code: String,
    val language: String,
    val isSelected: Boolean
)
