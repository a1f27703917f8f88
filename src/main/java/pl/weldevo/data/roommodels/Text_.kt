package pl.weldevo.data.roommodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * One speech bubble of a comic page in every language of the app.
 */
@Entity(tableName = "diary_text")
@JsonClass(generateAdapter = true)
data class Text_(
    @PrimaryKey val id: Int,
    val text_af: String = "",
    val text_ar: String = "",
    val text_az: String = "",
    val text_bg: String = "",
    val text_bn: String = "",
    val text_cs: String = "",
    val text_da: String = "",
    val text_de: String = "",
    val text_en: String = "",
    val text_es: String = "",
    val text_et: String = "",
    val text_fa: String = "",
    val text_fi: String = "",
    val text_fr: String = "",
    val text_he: String = "",
    val text_hi: String = "",
    val text_hr: String = "",
    val text_hu: String = "",
    val text_id: String = "",
    val text_it: String = "",
    val text_ja: String = "",
    val text_ka: String = "",
    val text_kk: String = "",
    val text_ko: String = "",
    val text_lt: String = "",
    val text_lv: String = "",
    val text_mk: String = "",
    val text_mn: String = "",
    val text_ms: String = "",
    val text_ne: String = "",
    val text_nl: String = "",
    val text_no: String = "",
    val text_pl: String = "",
    val text_pt: String = "",
    val text_ro: String = "",
    val text_ru: String = "",
    val text_sk: String = "",
    val text_sl: String = "",
    val text_sr: String = "",
    val text_sv: String = "",
    val text_sw: String = "",
    val text_th: String = "",
    val text_tr: String = "",
    val text_uk: String = "",
    val text_vi: String = "",
    val text_zh: String = "",
    val text_zu: String = ""
) {
    /**
     * The text in the language of the given ISO code; English for a language it doesn't have.
     */
    fun getTranslate(locale: String): String = when (locale) {
        "af" -> text_af
        "ar" -> text_ar
        "az" -> text_az
        "bg" -> text_bg
        "bn" -> text_bn
        "cs" -> text_cs
        "da" -> text_da
        "de" -> text_de
        "es" -> text_es
        "et" -> text_et
        "fa" -> text_fa
        "fi" -> text_fi
        "fr" -> text_fr
        "he" -> text_he
        "hi" -> text_hi
        "hr" -> text_hr
        "hu" -> text_hu
        "id" -> text_id
        "it" -> text_it
        "ja" -> text_ja
        "ka" -> text_ka
        "kk" -> text_kk
        "ko" -> text_ko
        "lt" -> text_lt
        "lv" -> text_lv
        "mk" -> text_mk
        "mn" -> text_mn
        "ms" -> text_ms
        "ne" -> text_ne
        "nl" -> text_nl
        "no" -> text_no
        "pl" -> text_pl
        "pt" -> text_pt
        "ro" -> text_ro
        "ru" -> text_ru
        "sk" -> text_sk
        "sl" -> text_sl
        "sr" -> text_sr
        "sv" -> text_sv
        "sw" -> text_sw
        "th" -> text_th
        "tr" -> text_tr
        "uk" -> text_uk
        "vi" -> text_vi
        "zh" -> text_zh
        "zu" -> text_zu
        else -> text_en
    }
}
