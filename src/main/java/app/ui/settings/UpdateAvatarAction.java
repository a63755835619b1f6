/*
 * Coroutine body that stores a chosen avatar on the user's account through the view model's
 * UserRepository and its accountDao. create and invoke each build a fresh copy holding the same
 * view model and avatar. invokeSuspend performs the single setAvatar write and finishes with Unit,
 * with no suspension point.
 */
package app.ui.settings;

import com.prireren.proguides.db.Avatar;
import com.prireren.proguides.ui.settings.SettingsViewModel;

import app.repository.sync.UserRepository;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.prireren.proguides.ui.settings.SettingsViewModel$updateAvatar$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateAvatarAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Avatar avatar;
  public final SettingsViewModel viewModel;

  @Override
  public final Object invokeSuspend(final Object input) {
    // Rethrows a failure passed in as the resume value, so that exception surfaces here and the
    // write does not run.
    ResultKt.throwOnFailure(input);

    final UserRepository repository = viewModel.repository;
    final Avatar avatar = this.avatar;
    Objects.requireNonNull(repository);
    Intrinsics.checkNotNullParameter(avatar, "avatar");

    repository.accountDao.setAvatar(avatar);
    return Unit.INSTANCE;
  }

  public UpdateAvatarAction(final SettingsViewModel viewModel, final Avatar avatar,
                            final Continuation<? super UpdateAvatarAction> continuation) {
    // Arity 2 matches Function2: the coroutine scope and the continuation.
    super(2, (Continuation) continuation);

    this.viewModel = viewModel;
    this.avatar = avatar;
  }

  @Override
  public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) (new UpdateAvatarAction(viewModel, avatar, (Continuation) continuation));
  }

  @Override
  public final Object invoke(final Object scope, final Object continuation) {
    final CoroutineScope coroutineScope = (CoroutineScope) scope;
    final Continuation completion = (Continuation) continuation;
    final UpdateAvatarAction action = new UpdateAvatarAction(viewModel, avatar, completion);
    final Unit unit = Unit.INSTANCE;
    // invokeSuspend is called synchronously, so setAvatar runs on the thread that calls invoke and
    // completes before invoke returns Unit.
    action.invokeSuspend(unit);
    return unit;
  }
}
