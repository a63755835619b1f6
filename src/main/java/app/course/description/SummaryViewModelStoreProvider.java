package app.course.description;

import m.s.u0;
import m.s.v0;

/**
 * Resolves the view model store from whatever the producer returns. That result must be a v0, or
 * the cast throws.
 */
public final class SummaryViewModelStoreProvider extends y.u.c.k implements y.u.b.a {
    public final y.u.b.a ownerProducer;

    public SummaryViewModelStoreProvider(y.u.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        u0 viewModelStore = ((v0) ownerProducer.invoke()).getViewModelStore();
        y.u.c.j.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
