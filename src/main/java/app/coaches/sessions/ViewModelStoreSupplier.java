package app.coaches.sessions;

import m.s.ViewModelStore;
import m.s.ViewModelStoreOwner;

import y.u.b.Function0;
import y.u.c.Intrinsics;
import y.u.c.Lambda;

/**
 * Returns the store of whatever owner the producer yields. The producer is called on each invoke,
 * not cached.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        // The producer must return a ViewModelStoreOwner, or this cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
