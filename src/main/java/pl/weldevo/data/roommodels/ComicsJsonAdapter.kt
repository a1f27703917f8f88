/*
 * Converts Comics to and from JSON for Moshi. The constructor asks the given Moshi instance for
 * Int, String, Boolean and List<Text_> adapters, and both directions hand each value to one of
 * them. fromJson reads keys in any order into nullable locals and builds Comics only after the
 * object ends. toJson writes the twelve keys in a fixed order. Reading fails with an exception on
 * an explicit JSON null or a missing key, so no default is ever filled in.
 */
package pl.weldevo.data.roommodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ComicsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Comics>() {
  /**
   * Each name's position is the number matched by the when in fromJson, so adding or reordering
   * names means renumbering those branches; for example, "paid" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "created_at", "image_en_name", "image_en_thumbnail", "image_en_url", "image_pl_name",
      "image_pl_thumbnail", "image_pl_url", "paid", "sort_order", "texts", "updated_at")

  /**
   * One Int adapter serves both id and sort_order.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This single String adapter reads and writes all seven string properties, not only createdAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "paid")

  /**
   * newParameterizedType keeps the Text_ element type in the requested type, so Moshi can pick an
   * adapter for the list's elements.
   */
  private val listOfText_Adapter: JsonAdapter<List<Text_>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Text_::class.java), emptySet(),
      "texts")

  /**
   * The capacity of 28 is exactly the length of "GeneratedJsonAdapter(Comics)": 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Comics").append(')')
  }

  override fun fromJson(reader: JsonReader): Comics {
    // Null here means "key not seen yet", which the checks after the loop rely on; if a key
    // repeats, the later value overwrites the earlier one.
    var id: Int? = null
    var createdAt: String? = null
    var imageEnName: String? = null
    var imageEnThumbnail: String? = null
    var imageEnUrl: String? = null
    var imagePlName: String? = null
    var imagePlThumbnail: String? = null
    var imagePlUrl: String? = null
    var paid: Boolean? = null
    var sortOrder: Int? = null
    var texts: List<Text_>? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails right here. A key that is absent is reported later, when
          // Comics is built.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
        }
        2 -> {
          imageEnName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageEnName",
              "image_en_name", reader)
        }
        3 -> {
          imageEnThumbnail = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageEnThumbnail", "image_en_thumbnail", reader)
        }
        4 -> {
          imageEnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageEnUrl",
              "image_en_url", reader)
        }
        5 -> {
          imagePlName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagePlName",
              "image_pl_name", reader)
        }
        6 -> {
          imagePlThumbnail = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imagePlThumbnail", "image_pl_thumbnail", reader)
        }
        7 -> {
          imagePlUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagePlUrl",
              "image_pl_url", reader)
        }
        8 -> {
          paid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paid", "paid",
              reader)
        }
        9 -> {
          sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
              "sort_order", reader)
        }
        10 -> {
          texts = listOfText_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("texts", "texts",
              reader)
        }
        11 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updated_at", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so extra keys
          // in the payload are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before construction, so a malformed object fails before any
    // Comics exists.
    reader.endObject()
    // The checks run in argument order, so only the first absent key is reported. For example,
    // {"id":1} fails on createdAt, even though ten other keys are also missing.
    return Comics(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        imageEnName = imageEnName ?: throw Util.missingProperty("imageEnName", "image_en_name",
            reader),
        imageEnThumbnail = imageEnThumbnail ?:
            throw Util.missingProperty("imageEnThumbnail", "image_en_thumbnail", reader),
        imageEnUrl = imageEnUrl ?: throw Util.missingProperty("imageEnUrl", "image_en_url", reader),
        imagePlName = imagePlName ?: throw Util.missingProperty("imagePlName", "image_pl_name",
            reader),
        imagePlThumbnail = imagePlThumbnail ?:
            throw Util.missingProperty("imagePlThumbnail", "image_pl_thumbnail", reader),
        imagePlUrl = imagePlUrl ?: throw Util.missingProperty("imagePlUrl", "image_pl_url", reader),
        paid = paid ?: throw Util.missingProperty("paid", "paid", reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
        texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Comics?) {
    // A null Comics cannot be written by this adapter itself; the message points to wrapping it
    // with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys go out in the same order as options, and all twelve are always written.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("image_en_name")
    stringAdapter.toJson(writer, value.imageEnName)
    writer.name("image_en_thumbnail")
    stringAdapter.toJson(writer, value.imageEnThumbnail)
    writer.name("image_en_url")
    stringAdapter.toJson(writer, value.imageEnUrl)
    writer.name("image_pl_name")
    stringAdapter.toJson(writer, value.imagePlName)
    writer.name("image_pl_thumbnail")
    stringAdapter.toJson(writer, value.imagePlThumbnail)
    writer.name("image_pl_url")
    stringAdapter.toJson(writer, value.imagePlUrl)
    writer.name("paid")
    booleanAdapter.toJson(writer, value.paid)
    writer.name("sort_order")
    intAdapter.toJson(writer, value.sortOrder)
    writer.name("texts")
    listOfText_Adapter.toJson(writer, value.texts)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
