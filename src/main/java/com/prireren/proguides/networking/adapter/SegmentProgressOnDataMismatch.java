/*
 * Runtime qualifier that routes a Map<String, SegmentProgress> to
 * SegmentProgressOnDataMismatchAdapter's lenient methods.
 */
package com.prireren.proguides.networking.adapter;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SegmentProgressOnDataMismatch {
}
