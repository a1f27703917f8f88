/*
 * Turns a JSON object into a Text_ and back, using Moshi readers and writers. fromJson walks the
 * object once, matching each key against options to a branch that reads the value through
 * intAdapter or stringAdapter and clears that parameter's bit in mask0 or mask1. After the object
 * closes, the masks pick the path: if every text was seen, the Kotlin constructor is called
 * directly; otherwise the cached defaults constructor receives the masks, so unseen texts get
 * their "" default. toJson writes the same keys in the same order, so its output reads back
 * through fromJson to an equal Text_.
 */
package pl.weldevo.data.roommodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes its Int and String adapters from the given Moshi instance once, at construction; one
 * adapter object then serves any number of fromJson and toJson calls, and its only mutable state
 * is the cached constructor.
 */
class Text_JsonAdapter(
  moshi: Moshi
) : JsonAdapter<Text_>() {
  /**
   * Positions here must match the branch numbers in fromJson. selectName returns the position of a
   * matched name and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text_af", "text_ar",
      "text_az", "text_bg", "text_bn", "text_cs", "text_da", "text_de", "text_en", "text_es",
      "text_et", "text_fa", "text_fi", "text_fr", "text_he", "text_hi", "text_hr", "text_hu",
      "text_id", "text_it", "text_ja", "text_ka", "text_kk", "text_ko", "text_lt", "text_lv",
      "text_mk", "text_mn", "text_ms", "text_ne", "text_nl", "text_no", "text_pl", "text_pt",
      "text_ro", "text_ru", "text_sk", "text_sl", "text_sr", "text_sv", "text_sw", "text_th",
      "text_tr", "text_uk", "text_vi", "text_zh", "text_zu")

  /**
   * Reads and writes id as a JSON number; the "id" argument only labels error messages, as with
   * stringAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves all 47 texts. The name passed here only labels error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text_af")

  /**
   * The synthetic constructor that fills in the defaults, looked up once on first use.
   */
  @Volatile
  private var constructorRef: Constructor<Text_>? = null

  /**
   * The capacity of 27 is exactly the length of the label built on the next line, so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Text_").append(')')
  }

  /**
   * A text key that never appears keeps its default (""), tracked by the cleared bits of mask0 and
   * mask1; a missing id throws through missingProperty, and an explicit JSON null throws at once
   * through unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): Text_ {
    // Each local stays null until its key is read; id has no default, so a null here after the
    // loop makes either constructor path throw missingProperty.
    var id: Int? = null
    // The text locals are nullable only so that an unseen key can be told apart; a seen one is
    // never null, since a JSON null throws before the assignment.
    var text_af: String? = null
    var text_ar: String? = null
    var text_az: String? = null
    var text_bg: String? = null
    var text_bn: String? = null
    var text_cs: String? = null
    var text_da: String? = null
    var text_de: String? = null
    var text_en: String? = null
    var text_es: String? = null
    var text_et: String? = null
    var text_fa: String? = null
    var text_fi: String? = null
    var text_fr: String? = null
    var text_he: String? = null
    var text_hi: String? = null
    var text_hr: String? = null
    var text_hu: String? = null
    var text_id: String? = null
    var text_it: String? = null
    var text_ja: String? = null
    var text_ka: String? = null
    var text_kk: String? = null
    var text_ko: String? = null
    var text_lt: String? = null
    var text_lv: String? = null
    var text_mk: String? = null
    var text_mn: String? = null
    var text_ms: String? = null
    var text_ne: String? = null
    var text_nl: String? = null
    var text_no: String? = null
    var text_pl: String? = null
    var text_pt: String? = null
    var text_ro: String? = null
    var text_ru: String? = null
    var text_sk: String? = null
    var text_sl: String? = null
    var text_sr: String? = null
    var text_sv: String? = null
    var text_sw: String? = null
    var text_th: String? = null
    var text_tr: String? = null
    var text_uk: String? = null
    var text_vi: String? = null
    var text_zh: String? = null
    // Forty-seven text locals in all, one per text parameter, in constructor order.
    var text_zu: String? = null
    // Bit n of mask0 stands for constructor parameter n, with id as 0 and text_af to text_nl as 1
    // to 31; starting at -1 sets all 32 bits, and each text read clears its bit. Bit 0 is never
    // cleared, because id takes a value of its own rather than a default.
    var mask0 = -1
    // Bit n of mask1 stands for parameter 32 + n, with text_no to text_zu on bits 0 to 15; bits 16
    // to 31 match no parameter and stay set throughout.
    var mask1 = -1
    // Throws if the next token is not the start of an object, so a JSON array or string never
    // reaches the key loop.
    reader.beginObject()
    // Runs once for each key in the object, in whatever order the JSON lists them.
    while (reader.hasNext()) {
      // Matches the key against options and consumes it only on a match. A repeated key reaches
      // its branch again: the later value replaces the earlier one, and the bit, already cleared,
      // stays cleared.
      when (reader.selectName(options)) {
        // id clears no mask bit because it has no default value to fall back on.
        0 -> {
          // An explicit JSON null throws here, in the middle of the object, while a value that is
          // not an integer makes intAdapter itself throw.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        // Worked example: starting from -1, which is 0xffffffff, and-ing with 0xfffffffd clears
        // bit 1 alone and leaves 0xfffffffd; the next case, text_ar, then clears bit 2 to give
        // 0xfffffff9.
        1 -> {
          text_af = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_af", "text_af", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          text_ar = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_ar", "text_ar", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          text_az = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_az", "text_az", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          text_bg = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_bg", "text_bg", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          text_bn = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_bn", "text_bn", reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          text_cs = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_cs", "text_cs", reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          text_da = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_da", "text_da", reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          text_de = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_de", "text_de", reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        // getTranslate also returns text_en for any locale code it has no branch for, so leaving
        // this key out gives those locales its empty default.
        9 -> {
          text_en = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_en", "text_en", reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          text_es = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_es", "text_es", reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          text_et = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_et", "text_et", reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          text_fa = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_fa", "text_fa", reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          text_fi = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_fi", "text_fi", reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          text_fr = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_fr", "text_fr", reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          text_he = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_he", "text_he", reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          text_hi = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_hi", "text_hi", reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          text_hr = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_hr", "text_hr", reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          text_hu = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_hu", "text_hu", reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        // The key text_id is a text and not the object's id; the two never mix, because options
        // matches whole names.
        19 -> {
          text_id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_id", "text_id", reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          text_it = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_it", "text_it", reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          text_ja = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_ja", "text_ja", reader)
          // $mask = $mask and (1 shl 21).inv()
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          text_ka = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_ka", "text_ka", reader)
          // $mask = $mask and (1 shl 22).inv()
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          text_kk = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_kk", "text_kk", reader)
          // $mask = $mask and (1 shl 23).inv()
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          text_ko = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_ko", "text_ko", reader)
          // $mask = $mask and (1 shl 24).inv()
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          text_lt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_lt", "text_lt", reader)
          // $mask = $mask and (1 shl 25).inv()
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          text_lv = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_lv", "text_lv", reader)
          // $mask = $mask and (1 shl 26).inv()
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          text_mk = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_mk", "text_mk", reader)
          // $mask = $mask and (1 shl 27).inv()
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          text_mn = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_mn", "text_mn", reader)
          // $mask = $mask and (1 shl 28).inv()
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          text_ms = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_ms", "text_ms", reader)
          // $mask = $mask and (1 shl 29).inv()
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          text_ne = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_ne", "text_ne", reader)
          // $mask = $mask and (1 shl 30).inv()
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        // Bit 31 is the sign bit, so 0x7fffffff is the only mask here that is positive as an Int;
        // once bits 1 to 31 are all cleared, mask0 is exactly 1.
        31 -> {
          text_nl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_nl", "text_nl", reader)
          // $mask = $mask and (1 shl 31).inv()
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        // Parameter 32 no longer fits in mask0, so counting restarts at bit 0 of mask1.
        32 -> {
          text_no = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_no", "text_no", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          text_pl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_pl", "text_pl", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          text_pt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_pt", "text_pt", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          text_ro = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_ro", "text_ro", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          text_ru = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_ru", "text_ru", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          text_sk = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_sk", "text_sk", reader)
          // $mask = $mask and (1 shl 5).inv()
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          text_sl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_sl", "text_sl", reader)
          // $mask = $mask and (1 shl 6).inv()
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          text_sr = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_sr", "text_sr", reader)
          // $mask = $mask and (1 shl 7).inv()
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          text_sv = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_sv", "text_sv", reader)
          // $mask = $mask and (1 shl 8).inv()
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          text_sw = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_sw", "text_sw", reader)
          // $mask = $mask and (1 shl 9).inv()
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          text_th = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_th", "text_th", reader)
          // $mask = $mask and (1 shl 10).inv()
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          text_tr = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_tr", "text_tr", reader)
          // $mask = $mask and (1 shl 11).inv()
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          text_uk = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_uk", "text_uk", reader)
          // $mask = $mask and (1 shl 12).inv()
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          text_vi = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_vi", "text_vi", reader)
          // $mask = $mask and (1 shl 13).inv()
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          text_zh = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_zh", "text_zh", reader)
          // $mask = $mask and (1 shl 14).inv()
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        // text_zu is parameter 47 and the last one, on bit 15 of mask1; nothing clears bit 16 or
        // any bit above it.
        47 -> {
          text_zu = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text_zu", "text_zu", reader)
          // $mask = $mask and (1 shl 15).inv()
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys need both skips. selectName left the name unread, and skipValue then
          // discards the value however deeply it nests, so extra keys are ignored.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace and leaves the reader just after this object, for whatever
    // encloses it.
    reader.endObject()
    // Both masks reach these values only when each text key was read at least once. mask0 keeps
    // only bit 0 (id) and equals 1, and mask1 keeps only its unused bits 16 to 31 and equals
    // 0xffff0000. If one text is missing, say text_zu, bit 15 stays set, mask1 is 0xffff8000, and
    // the reflective path runs. On this path each cast to String holds, because a cleared bit
    // means its local was assigned a non-null value.
    if (mask0 == 0x1.toInt() && mask1 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Text_(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          text_af = text_af as String,
          text_ar = text_ar as String,
          text_az = text_az as String,
          text_bg = text_bg as String,
          text_bn = text_bn as String,
          text_cs = text_cs as String,
          text_da = text_da as String,
          text_de = text_de as String,
          text_en = text_en as String,
          text_es = text_es as String,
          text_et = text_et as String,
          text_fa = text_fa as String,
          text_fi = text_fi as String,
          text_fr = text_fr as String,
          text_he = text_he as String,
          text_hi = text_hi as String,
          text_hr = text_hr as String,
          text_hu = text_hu as String,
          text_id = text_id as String,
          text_it = text_it as String,
          text_ja = text_ja as String,
          text_ka = text_ka as String,
          text_kk = text_kk as String,
          text_ko = text_ko as String,
          text_lt = text_lt as String,
          text_lv = text_lv as String,
          text_mk = text_mk as String,
          text_mn = text_mn as String,
          text_ms = text_ms as String,
          text_ne = text_ne as String,
          text_nl = text_nl as String,
          text_no = text_no as String,
          text_pl = text_pl as String,
          text_pt = text_pt as String,
          text_ro = text_ro as String,
          text_ru = text_ru as String,
          text_sk = text_sk as String,
          text_sl = text_sl as String,
          text_sr = text_sr as String,
          text_sv = text_sv as String,
          text_sw = text_sw as String,
          text_th = text_th as String,
          text_tr = text_tr as String,
          text_uk = text_uk as String,
          text_vi = text_vi as String,
          text_zh = text_zh as String,
          text_zu = text_zu as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Text_> = this.constructorRef ?:
          Text_::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor takes the 48 values, then mask0 and mask1, then a null marker.
      // For each text whose bit is still set, it ignores the null passed and uses "" instead, so
      // {"id":5} yields id 5 and all 47 texts empty. getDeclaredConstructor finds this constructor
      // on the first such call and constructorRef keeps it; concurrent first calls may each look
      // it up and store the same constructor. The id check runs while the arguments are built, so
      // a missing id still throws missingProperty.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          text_af,
          text_ar,
          text_az,
          text_bg,
          text_bn,
          text_cs,
          text_da,
          text_de,
          text_en,
          text_es,
          text_et,
          text_fa,
          text_fi,
          text_fr,
          text_he,
          text_hi,
          text_hr,
          text_hu,
          text_id,
          text_it,
          text_ja,
          text_ka,
          text_kk,
          text_ko,
          text_lt,
          text_lv,
          text_mk,
          text_mn,
          text_ms,
          text_ne,
          text_nl,
          text_no,
          text_pl,
          text_pt,
          text_ro,
          text_ru,
          text_sk,
          text_sl,
          text_sr,
          text_sv,
          text_sw,
          text_th,
          text_tr,
          text_uk,
          text_vi,
          text_zh,
          text_zu,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null Text_ is refused rather than written as JSON null. Callers needing null must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Text_?) {
    if (value == null) {
      // Throws before beginObject, so nothing at all is written for a null value.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 48 keys are always written, under the same names fromJson reads.
    writer.beginObject()
    // id comes first, matching its place in options; fromJson accepts keys in any order, so this
    // order only shapes the output.
    writer.name("id")
    // Written as a JSON number, which is the form branch 0 of fromJson reads back.
    intAdapter.toJson(writer, value.id)
    // An empty text is written as "" and not left out, so reading the output back clears every bit
    // and takes the direct-constructor path.
    writer.name("text_af")
    stringAdapter.toJson(writer, value.text_af)
    writer.name("text_ar")
    stringAdapter.toJson(writer, value.text_ar)
    writer.name("text_az")
    stringAdapter.toJson(writer, value.text_az)
    writer.name("text_bg")
    stringAdapter.toJson(writer, value.text_bg)
    writer.name("text_bn")
    stringAdapter.toJson(writer, value.text_bn)
    writer.name("text_cs")
    stringAdapter.toJson(writer, value.text_cs)
    writer.name("text_da")
    stringAdapter.toJson(writer, value.text_da)
    writer.name("text_de")
    stringAdapter.toJson(writer, value.text_de)
    writer.name("text_en")
    stringAdapter.toJson(writer, value.text_en)
    writer.name("text_es")
    stringAdapter.toJson(writer, value.text_es)
    writer.name("text_et")
    stringAdapter.toJson(writer, value.text_et)
    writer.name("text_fa")
    stringAdapter.toJson(writer, value.text_fa)
    writer.name("text_fi")
    stringAdapter.toJson(writer, value.text_fi)
    writer.name("text_fr")
    stringAdapter.toJson(writer, value.text_fr)
    writer.name("text_he")
    stringAdapter.toJson(writer, value.text_he)
    writer.name("text_hi")
    stringAdapter.toJson(writer, value.text_hi)
    writer.name("text_hr")
    stringAdapter.toJson(writer, value.text_hr)
    writer.name("text_hu")
    stringAdapter.toJson(writer, value.text_hu)
    writer.name("text_id")
    stringAdapter.toJson(writer, value.text_id)
    writer.name("text_it")
    stringAdapter.toJson(writer, value.text_it)
    writer.name("text_ja")
    stringAdapter.toJson(writer, value.text_ja)
    writer.name("text_ka")
    stringAdapter.toJson(writer, value.text_ka)
    writer.name("text_kk")
    stringAdapter.toJson(writer, value.text_kk)
    writer.name("text_ko")
    stringAdapter.toJson(writer, value.text_ko)
    writer.name("text_lt")
    stringAdapter.toJson(writer, value.text_lt)
    writer.name("text_lv")
    stringAdapter.toJson(writer, value.text_lv)
    writer.name("text_mk")
    stringAdapter.toJson(writer, value.text_mk)
    writer.name("text_mn")
    stringAdapter.toJson(writer, value.text_mn)
    writer.name("text_ms")
    stringAdapter.toJson(writer, value.text_ms)
    writer.name("text_ne")
    stringAdapter.toJson(writer, value.text_ne)
    writer.name("text_nl")
    stringAdapter.toJson(writer, value.text_nl)
    // From text_no on, fromJson tracks these keys in mask1 rather than mask0, but writing treats
    // every text the same way.
    writer.name("text_no")
    stringAdapter.toJson(writer, value.text_no)
    writer.name("text_pl")
    stringAdapter.toJson(writer, value.text_pl)
    writer.name("text_pt")
    stringAdapter.toJson(writer, value.text_pt)
    writer.name("text_ro")
    stringAdapter.toJson(writer, value.text_ro)
    writer.name("text_ru")
    stringAdapter.toJson(writer, value.text_ru)
    writer.name("text_sk")
    stringAdapter.toJson(writer, value.text_sk)
    writer.name("text_sl")
    stringAdapter.toJson(writer, value.text_sl)
    writer.name("text_sr")
    stringAdapter.toJson(writer, value.text_sr)
    writer.name("text_sv")
    stringAdapter.toJson(writer, value.text_sv)
    writer.name("text_sw")
    stringAdapter.toJson(writer, value.text_sw)
    writer.name("text_th")
    stringAdapter.toJson(writer, value.text_th)
    writer.name("text_tr")
    stringAdapter.toJson(writer, value.text_tr)
    writer.name("text_uk")
    stringAdapter.toJson(writer, value.text_uk)
    writer.name("text_vi")
    stringAdapter.toJson(writer, value.text_vi)
    writer.name("text_zh")
    stringAdapter.toJson(writer, value.text_zh)
    // The last of the 47 text keys; after it, every constructor parameter has been written.
    writer.name("text_zu")
    stringAdapter.toJson(writer, value.text_zu)
    // Closes the object that beginObject opened and returns the writer to the enclosing level.
    writer.endObject()
  }
}
