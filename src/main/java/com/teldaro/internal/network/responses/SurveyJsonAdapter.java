/*
 * Moshi adapter that converts a JSON object with eight keys to and from a Survey. fromJson
 * collects each field by key position, requires vid and questions to be present and non-null, and
 * leaves the other fields nullable. It also records in a bit mask whether endCard was supplied. It
 * then builds the Survey through a reflected constructor that takes the eight fields plus that
 * mask and a marker argument; the constructor is looked up once and cached in constructorRef.
 * toJson writes all eight keys in a fixed order, sharing one nullable Integer adapter and one
 * nullable String adapter across several fields.
 */
package com.teldaro.internal.network.responses;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyJsonAdapter extends JsonAdapter<Survey> {
    /**
     * Key positions give selectName's results: 0 unitId, 1 vid, 2 locale, 3 questions, 4 delay, 5
     * surveyId, 6 responseGroupUid, 7 endCard.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Built for the parameterized type List<Question>, so each element is read by whichever
     * Question adapter Moshi resolves.
     */
    private final JsonAdapter<List<Question>> listOfQuestionAdapter;
    private final JsonAdapter<EndCard> nullableEndCardAdapter;

    public SurveyJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("unitId", "vid", "locale", "questions", "delay", "surveyId", "responseGroupUid", "endCard");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"u…onseGroupUid\", \"endCard\")");
        this.options = readerOptions;
        Set emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> unitIdAdapter = moshi.adapter(Integer.class, emptySet, "unitId");
        Intrinsics.checkExpressionValueIsNotNull(unitIdAdapter, "moshi.adapter(Int::class…    emptySet(), \"unitId\")");
        this.nullableIntAdapter = unitIdAdapter;
        JsonAdapter<String> vidAdapter = moshi.adapter(String.class, emptySet, "vid");
        Intrinsics.checkExpressionValueIsNotNull(vidAdapter, "moshi.adapter(String::cl… emptySet(),\n      \"vid\")");
        this.stringAdapter = vidAdapter;
        JsonAdapter<String> localeAdapter = moshi.adapter(String.class, emptySet, "locale");
        Intrinsics.checkExpressionValueIsNotNull(localeAdapter, "moshi.adapter(String::cl…    emptySet(), \"locale\")");
        this.nullableStringAdapter = localeAdapter;
        JsonAdapter<List<Question>> questionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Question.class), emptySet, "questions");
        Intrinsics.checkExpressionValueIsNotNull(questionsAdapter, "moshi.adapter(Types.newP…Set(),\n      \"questions\")");
        this.listOfQuestionAdapter = questionsAdapter;
        JsonAdapter<EndCard> endCardAdapter = moshi.adapter(EndCard.class, emptySet, "endCard");
        Intrinsics.checkExpressionValueIsNotNull(endCardAdapter, "moshi.adapter(EndCard::c…   emptySet(), \"endCard\")");
        this.nullableEndCardAdapter = endCardAdapter;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Survey");
        sb.append(')');
        String obj = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(obj, "StringBuilder(capacity).…builderAction).toString()");
        return obj;
    }

    @Override
    public Survey fromJson(JsonReader jsonReader) throws IOException {
        // Everything runs inside this try so that reflective failures from the constructor lookup
        // and call can leave through sneakyThrow without being declared.
        try {
            Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
            jsonReader.beginObject();
            // Bit mask for the constructor, starting with every bit set; reading endCard is the
            // only step here that clears a bit.
            int i = -1;
            Integer delay = null;
            String vid = null;
            String locale = null;
            List<Question> questions = null;
            Integer unitId = null;
            Integer surveyId = null;
            String responseGroupUid = null;
            EndCard endCard = null;
            while (jsonReader.hasNext()) {
                // A repeated key overwrites the earlier value; nullable keys that never appear
                // stay null.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        unitId = this.nullableIntAdapter.fromJson(jsonReader);
                        break;
                    case 1:
                        String vidValue = this.stringAdapter.fromJson(jsonReader);
                        if (vidValue != null) {
                            vid = vidValue;
                            break;
                        } else {
                            JsonDataException exception = Util.unexpectedNull("vid", "vid", jsonReader);
                            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"vid\", \"vid\", reader)");
                            throw exception;
                        }
                    case 2:
                        locale = this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 3:
                        List<Question> questionsValue = this.listOfQuestionAdapter.fromJson(jsonReader);
                        if (questionsValue != null) {
                            questions = questionsValue;
                            break;
                        } else {
                            JsonDataException exception = Util.unexpectedNull("questions", "questions", jsonReader);
                            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"que…ns\", \"questions\", reader)");
                            throw exception;
                        }
                    case 4:
                        delay = this.nullableIntAdapter.fromJson(jsonReader);
                        break;
                    case 5:
                        surveyId = this.nullableIntAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        responseGroupUid = this.nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 7:
                        endCard = this.nullableEndCardAdapter.fromJson(jsonReader);
                        // 4294967167L is 0xFFFFFF7F, which casts to the int -129, and -1 & -129
                        // leaves every bit set except bit 7, the position of endCard as the eighth
                        // constructor argument. In a Kotlin default-argument constructor a cleared
                        // bit means the passed value is used, so an explicit "endCard": null is
                        // kept as null. A missing key leaves bit 7 set, which asks for that
                        // parameter's declared default.
                        i &= (int) 4294967167L;
                        break;
                }
            }
            jsonReader.endObject();
            // The lookup happens only on the first call; later calls reuse the cached constructor.
            // Two threads racing here may each do the lookup, and each stores a constructor for
            // the same signature.
            Constructor<Survey> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the eight field types in key order, then the int mask and the
                // marker type.
                constructor = Survey.class.getDeclaredConstructor(Integer.class, String.class, String.class, List.class, Integer.class, Integer.class, String.class, EndCard.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkExpressionValueIsNotNull(constructor, "Survey::class.java.getDe…his.constructorRef = it }");
            }
            Object[] objArr = new Object[10];
            objArr[0] = unitId;
            // vid is checked before questions, so a body lacking both reports vid.
            if (vid != null) {
                objArr[1] = vid;
                objArr[2] = locale;
                if (questions != null) {
                    objArr[3] = questions;
                    objArr[4] = delay;
                    objArr[5] = surveyId;
                    objArr[6] = responseGroupUid;
                    objArr[7] = endCard;
                    objArr[8] = Integer.valueOf(i);
                    // The marker argument is passed as null; only its type distinguishes this
                    // constructor.
                    objArr[9] = null;
                    // Any exception thrown by the Survey constructor arrives wrapped in
                    // InvocationTargetException, which is rethrown as is.
                    Survey newInstance = constructor.newInstance(objArr);
                    Intrinsics.checkExpressionValueIsNotNull(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                    return newInstance;
                }
                JsonDataException exception = Util.missingProperty("questions", "questions", jsonReader);
                Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"qu…ns\", \"questions\", reader)");
                throw exception;
            }
            JsonDataException exception = Util.missingProperty("vid", "vid", jsonReader);
            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.missingProperty(\"vid\", \"vid\", reader)");
            throw exception;
        } catch (Throwable throwable) {
            // JsonDataException and IOException from the reading code also pass through unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes all eight keys, null values included, through the shared delegates: three fields use
     * nullableIntAdapter and two use nullableStringAdapter.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Survey survey) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        if (survey != null) {
            jsonWriter.beginObject();
            jsonWriter.name("unitId");
            this.nullableIntAdapter.toJson(jsonWriter, survey.getUnitId());
            jsonWriter.name("vid");
            this.stringAdapter.toJson(jsonWriter, survey.getVid());
            jsonWriter.name("locale");
            this.nullableStringAdapter.toJson(jsonWriter, survey.getLocale());
            jsonWriter.name("questions");
            this.listOfQuestionAdapter.toJson(jsonWriter, survey.getQuestions());
            jsonWriter.name("delay");
            this.nullableIntAdapter.toJson(jsonWriter, survey.getDelay());
            jsonWriter.name("surveyId");
            this.nullableIntAdapter.toJson(jsonWriter, survey.getSurveyId());
            jsonWriter.name("responseGroupUid");
            this.nullableStringAdapter.toJson(jsonWriter, survey.getResponseGroupUid());
            jsonWriter.name("endCard");
            this.nullableEndCardAdapter.toJson(jsonWriter, survey.getEndCard());
            jsonWriter.endObject();
            return;
        }
        // A null Survey is rejected rather than written as JSON null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable unchanged, including checked reflection exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so no runtime check runs, and at the call site T is inferred as
        // an unchecked type, which lets fromJson rethrow checked exceptions without declaring
        // them.
        throw (T) throwable;
    }

    /**
     * Cached reflective constructor, filled lazily by fromJson; volatile so that one thread sees a
     * reference written by another.
     */
    private volatile Constructor<Survey> constructorRef;
}
