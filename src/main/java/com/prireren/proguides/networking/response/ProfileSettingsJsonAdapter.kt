/*
 * Maps ProfileSettings to and from a JSON object with one key, "avatar", whose value goes through
 * the Avatar adapter from Moshi. fromJson notes in a mask whether the key was read. It calls the
 * one-argument constructor when it was, and otherwise a reflective constructor that supplies the
 * default Avatar, looked up once and then cached.
 */
package com.prireren.proguides.networking.response

import com.prireren.proguides.db.Avatar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avatar")

    private val avatarAdapter: JsonAdapter<Avatar> = moshi.adapter(Avatar::class.java,
            emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<ProfileSettings>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProfileSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileSettings {
        reader.beginObject()
        // The mask starts at -1. Clearing bit 0 when "avatar" is read gives -2, the value the
        // check after the loop looks for.
        var constructorRefMask = -1
        var avatar: Avatar? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Names that do not match return -1 from selectName and are skipped with their
                    // values, so extra fields are ignored.
                    reader.skipValue()
                }
                0 -> {
                    avatar = avatarAdapter.fromJson(reader)
                    // A null result from the Avatar adapter fails here rather than falling back to
                    // Avatar().
                    if (avatar == null) {
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                    }
                    constructorRefMask = constructorRefMask and 0x1.inv()
                }
            }
        }
        reader.endObject()

        return if (constructorRefMask == 0x1.inv()) {
            ProfileSettings(avatar as Avatar)
        } else {
            // A property was absent: the synthetic constructor fills in the Kotlin defaults
            val localConstructorRef = this.constructorRef
                    ?: ProfileSettings::class.java.getDeclaredConstructor(Avatar::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }

            // Passing -1 keeps bit 0 set, so the constructor creates the default Avatar itself.
            // The final null fills the marker parameter.
            localConstructorRef.newInstance(avatar, constructorRefMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfileSettings?) {
        if (value == null) {
            // A null value can only be written when this adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        avatarAdapter.toJson(writer, value.avatar)
        writer.endObject()
    }
}
