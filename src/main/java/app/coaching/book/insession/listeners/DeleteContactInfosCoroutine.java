/*
 * Coroutine body that removes every stored contact detail through the database's contact details
 * DAO on behalf of the in-session view model.
 */
package app.coaching.book.insession.listeners;

import com.prireren.proguides.ui.coaching.book.insession.InSessionViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.prireren.proguides.ui.coaching.book.insession.InSessionViewModel$deleteContactInfos$1", f = "InSessionViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteContactInfosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InSessionViewModel viewModel;

    public DeleteContactInfosCoroutine(InSessionViewModel inSessionViewModel, Continuation<? super DeleteContactInfosCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = inSessionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same view model.
        return (Continuation<Unit>) (Continuation) new DeleteContactInfosCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        InSessionViewModel inSessionViewModel = this.viewModel;
        new DeleteContactInfosCoroutine(inSessionViewModel, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // Invoking it directly performs the same delete within the invoke call and returns Unit.
        inSessionViewModel.database.contactDetailsDao().deleteAll();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the delete runs.
        ResultKt.throwOnFailure(obj);
        this.viewModel.database.contactDetailsDao().deleteAll();
        return Unit.INSTANCE;
    }
}
