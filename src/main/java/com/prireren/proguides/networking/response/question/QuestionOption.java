/*
 * Immutable answer option with a nullable name, helper text and require_suboption flag; the
 * constructor checks nothing, so any field may be null.
 */
package com.prireren.proguides.networking.response.question;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class QuestionOption {
    public final String name;
    public final String helper;
    public final Boolean requireSuboption;

    public QuestionOption(@Json(name = "name") String name, @Json(name = "helper") String helper, @Json(name = "require_suboption") Boolean requireSuboption) {
        this.name = name;
        this.helper = helper;
        this.requireSuboption = requireSuboption;
    }
}
