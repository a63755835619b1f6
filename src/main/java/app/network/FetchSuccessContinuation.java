package app.network;

import y.o;
import y.u.b.p;

@y.s.j.a.e(c = "com.prireren.proguides.repository.v2.NetworkResource$fetchFromNetwork$1$2", f = "NetworkResource.kt", l = {}, m = "invokeSuspend")
public final class FetchSuccessContinuation extends y.s.j.a.i implements p {
    public final NetworkBoundResource resource;

    public FetchSuccessContinuation(NetworkBoundResource networkBoundResource, y.s.d continuation) {
        super(2, continuation);
        this.resource = networkBoundResource;
    }

    @Override
    public final y.s.d<o> create(Object obj, y.s.d<?> continuation) {
        return (y.s.d<o>) (y.s.d) new FetchSuccessContinuation(this.resource, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FetchSuccessContinuation) create(obj, (y.s.d) continuation)).invokeSuspend(o.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x.i.a.z1(obj);
        // Data is null and code is -1. If the state already equals this, setResultState changes
        // nothing.
        this.resource.setResultState(new Resource(Status.SUCCESS, null, null, null, -1));
        return o.a;
    }
}
