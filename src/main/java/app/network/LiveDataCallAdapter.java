/*
 * Retrofit call adapter that turns each Call into a CallLiveData; it adds no behaviour beyond
 * that.
 */
package app.network;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataCallAdapter<R> implements CallAdapter {
    /**
     * Body type that Retrofit converts into, e.g. User for a method returning
     * LiveData<ApiResponse<User>>.
     */
    public final Type responseType;

    public LiveDataCallAdapter(Type type) {
        Intrinsics.checkNotNullParameter(type, "responseType");
        this.responseType = type;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return new CallLiveData(call);
    }
}
