package app.coach.profile;

import m.s.u0;
import m.s.v0;

/**
 * Lazily returns the view model store of whatever owner the producer yields, such as the activity.
 */
public final class ViewModelStoreLambda extends y.u.c.k implements y.u.b.a {

    public final y.u.b.a ownerProducer;

    public ViewModelStoreLambda(y.u.b.a ownerProducer) {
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
