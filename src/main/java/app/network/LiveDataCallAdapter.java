package app.network;

import java.lang.reflect.Type;

import y.u.c.j;

public final class LiveDataCallAdapter<R> implements g0.e {
    public final Type responseType;

    public LiveDataCallAdapter(Type type) {
        j.e(type, "responseType");
        this.responseType = type;
    }

    @Override
    public Type a() {
        return this.responseType;
    }

    @Override
    public Object b(g0.d call) {
        j.e(call, "call");
        // Each call gets a new CallLiveData, which starts the call when it first becomes active.
        return new CallLiveData(call);
    }
}
