/*
 * Tells Retrofit how to serve interface methods that return LiveData<ApiResponse<X>>, by handing
 * back a LiveDataCallAdapter for body type X.
 */
package app.network;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "returnType");
        Intrinsics.checkNotNullParameter(annotationArr, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Returning null lets Retrofit try its other registered factories for return types that
        // are not LiveData.
        if (!Intrinsics.areEqual(getRawType(type), LiveData.class)) {
            return null;
        }
        Type parameterUpperBound = getParameterUpperBound(0, (ParameterizedType) type);
        // The LiveData argument must be ApiResponse, and that must itself be parameterized, or
        // setup fails with IllegalArgumentException.
        if (!Intrinsics.areEqual(getRawType(parameterUpperBound), ApiResponse.class)) {
            throw new IllegalArgumentException("type must be a resource");
        } else if (parameterUpperBound instanceof ParameterizedType) {
            // Example: LiveData<ApiResponse<List<TimeSlot>>> unwraps to
            // ApiResponse<List<TimeSlot>> and then to bodyType List<TimeSlot>.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) parameterUpperBound);
            Intrinsics.checkNotNullExpressionValue(bodyType, "bodyType");
            return new LiveDataCallAdapter<>(bodyType);
        } else {
            throw new IllegalArgumentException("resource must be parameterized");
        }
    }
}
