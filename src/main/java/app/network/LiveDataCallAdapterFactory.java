package app.network;

import androidx.lifecycle.LiveData;

import g0.d0_2;
import g0.z_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import y.u.c.j;

public final class LiveDataCallAdapterFactory extends g0.e.a {

    @Override
    public g0.e<?, ?> a(Type type, Annotation[] annotationArr, z_2 retrofit) {
        j.e(type, "returnType");
        j.e(annotationArr, "annotations");
        j.e(retrofit, "retrofit");
        // Returning null declines any return type other than LiveData.
        if (!j.a(d0_2.f(type), LiveData.class)) {
            return null;
        }
        // A raw LiveData fails this cast with ClassCastException.
        Type parameterUpperBound = d0_2.e(0, (ParameterizedType) type);
        // The type argument must be ApiResponse, and that ApiResponse must itself be
        // parameterized. Failing either check throws IllegalArgumentException.
        if (!j.a(d0_2.f(parameterUpperBound), ApiResponse.class)) {
            throw new IllegalArgumentException("type must be a resource");
        } else if (parameterUpperBound instanceof ParameterizedType) {
            Type bodyType = d0_2.e(0, (ParameterizedType) parameterUpperBound);
            j.d(bodyType, "bodyType");
            return new LiveDataCallAdapter<>(bodyType);
        } else {
            throw new IllegalArgumentException("resource must be parameterized");
        }
    }
}
