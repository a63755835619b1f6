/*
 * Moshi adapter that turns a JSON object into a Chapter and writes one back. fromJson matches each
 * key against options and decodes it with the delegate adapter for its type. It also clears one
 * bit of mask0 for each key it sees. After the object ends, the mask decides between calling the
 * Chapter constructor directly and calling the Kotlin synthetic defaults constructor by
 * reflection, which is cached in constructorRef. toJson writes all eight keys every time, in the
 * same order as options.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChapterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Chapter>() {
  /**
   * The position in this list is the index selectName returns, so the order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "level", "rewards",
      "thumbnail_image", "featured_partners", "segments", "chapterProgress")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * This one adapter serves both title and thumbnail_image.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

  private val rewardsAdapter: JsonAdapter<Rewards> = moshi.adapter(Rewards::class.java, emptySet(),
      "rewards")

  private val authorListAdapter: JsonAdapter<List<Author>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
      "featuredPartners")

  private val segmentListAdapter: JsonAdapter<List<Segment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Segment::class.java), emptySet(),
      "segments")

  private val chapterProgressAdapter: JsonAdapter<ChapterProgress> =
      moshi.adapter(ChapterProgress::class.java, emptySet(), "chapterProgress")

  @Volatile
  private var constructorRef: Constructor<Chapter>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Chapter").append(')') }

  public override fun fromJson(reader: JsonReader): Chapter {
    // id and level start at 0 rather than null only as placeholders. If their key never appears,
    // the mask bit stays set and the synthetic constructor uses the declared default (-1 for id)
    // instead of this 0.
    var id: Long? = 0L
    var title: String? = null
    var level: Int? = 0
    var rewards: Rewards? = null
    var thumbnailImage: String? = null
    var featuredPartners: List<Author>? = null
    var segments: List<Segment>? = null
    var chapterProgress: ChapterProgress? = null
    // Bit n stays set until option n is read: bit 0 is id and bit 7 is chapterProgress. Example:
    // JSON holding only id and title gives -1 and ~1 and ~2, which is 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields in the JSON do not fail
          // parsing.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an error instead of falling back to the
          // default. A repeated key just overwrites the earlier value.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rewards = rewardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewards",
              "rewards", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          thumbnailImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "thumbnailImage", "thumbnail_image", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          featuredPartners = authorListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "featuredPartners", "featured_partners", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          segments = segmentListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segments",
              "segments", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          chapterProgress = chapterProgressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "chapterProgress", "chapterProgress", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 were all cleared, so all eight keys appeared. Every local is
    // then non-null and the casts below hold.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Chapter(
          id = id as Long,
          title = title as String,
          level = level as Int,
          rewards = rewards as Rewards,
          thumbnailImage = thumbnailImage as String,
          featuredPartners = featuredPartners as List<Author>,
          segments = segments as List<Segment>,
          chapterProgress = chapterProgress as ChapterProgress
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Chapter> =
              this.constructorRef ?: Chapter::class.java.getDeclaredConstructor(Long::class.java,
              String::class.java, Int::class.java, Rewards::class.java, String::class.java,
              List::class.java, List::class.java, ChapterProgress::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask0 tells the synthetic constructor which arguments to replace with their
      // declared defaults. The final null fills the marker parameter that sets this constructor's
      // signature apart.
      return localConstructor.newInstance(
          id,
          title,
          level,
          rewards,
          thumbnailImage,
          featuredPartners,
          segments,
          chapterProgress,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property even when it equals its default, so a round trip keeps all eight keys. A
   * null Chapter throws unless this adapter is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: Chapter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("level")
    intAdapter.toJson(writer, value.level)
    writer.name("rewards")
    rewardsAdapter.toJson(writer, value.rewards)
    writer.name("thumbnail_image")
    stringAdapter.toJson(writer, value.thumbnailImage)
    writer.name("featured_partners")
    authorListAdapter.toJson(writer, value.featuredPartners)
    writer.name("segments")
    segmentListAdapter.toJson(writer, value.segments)
    writer.name("chapterProgress")
    chapterProgressAdapter.toJson(writer, value.chapterProgress)
    writer.endObject()
  }
}
