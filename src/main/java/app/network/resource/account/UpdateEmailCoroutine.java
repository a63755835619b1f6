/*
 * A suspend lambda that writes a new email into the local account DAO. Calling invoke builds a
 * fresh instance tied to the given continuation and runs its body at once. The body has no
 * suspension points, so it completes in one step.
 */
package app.network.resource.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.prireren.proguides.repository.account.remote.UserAccountRepository$updateEmail$1", f = "UserAccountRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserAuthRepository repository;
    public final String email;

    public UpdateEmailCoroutine(UserAuthRepository repository, String email, Continuation<? super UpdateEmailCoroutine> continuation) {
        // Arity 2 matches the Function2 interface: a receiver, such as a coroutine scope, and a
        // continuation.
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.email = email;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // If the resumed result is a failure, this rethrows it, and the email is not written.
        ResultKt.throwOnFailure(result);
        this.repository.accountDao.setEmail(this.email);
        return Unit.INSTANCE;
    }

    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
        // The incoming value is ignored; only the captured repository and email carry over to the
        // new instance.
        return new UpdateEmailCoroutine(repository, email, continuation);
    }

    @Nullable
    @Override
    public Object invoke(@Nullable Object scope, @Nullable Object continuation) {
        // Passes Unit as a successful result, so throwOnFailure lets it through and the DAO write
        // runs.
        return ((UpdateEmailCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
