/*
 * Reads and writes GameResponse as a JSON object whose only recognised key, games, holds a map
 * from string to Game handled by a parameterized Moshi adapter. A bit mask records whether games
 * was present. It chooses between the primary constructor and a cached reflective constructor that
 * applies the declared default.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prireren.proguides.db.Game
import java.lang.reflect.Constructor

class GameResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("games")
    private val gamesAdapter: JsonAdapter<Map<String, Game>> =
        moshi.adapter<Map<String, Game>>(Types.newParameterizedType(Map::class.java,
            String::class.java, Game::class.java), emptySet(), "games")
    @Volatile
    private var constructorRef: Constructor<GameResponse>? = null

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GameResponse")
            append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): GameResponse {
        var games: Map<String, Game>? = null
        // Bit 0 stays set until games is read; a set bit tells the default-argument constructor to
        // use the declared default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for games is rejected here rather than falling back to
                    // the empty map.
                    games = gamesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("games", "games", reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_mask0 == 0xfffffffe.toInt()) {
            return GameResponse(
                games = games as Map<String, Game>
            )
        } else {
            // Example: an empty object {} leaves the mask at -1, so the constructor receives null
            // games plus the mask and returns a GameResponse holding an empty HashMap.
            val localConstructor: Constructor<GameResponse> = this.constructorRef ?:
                GameResponse::class.java.getDeclaredConstructor(Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(games, _mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: GameResponse?) {
        // Accepts only non-null values; a caller that must write null wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("games")
            gamesAdapter.toJson(writer, value.games)
            writer.endObject()
        }
    }
}
