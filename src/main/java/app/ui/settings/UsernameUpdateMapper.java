package app.ui.settings;

import app.network.resource.account.Logout;
import app.network.resource.account.UserAuthRepository;

import com.prireren.proguides.ui.settings.SettingsViewModel;

import java.util.Objects;

import m.d.a.c.Function;

import y.u.c.Intrinsics;

import z.a.w_2;

/**
 * Maps each username to the token of a Logout resource built for it.
 */
public final class UsernameUpdateMapper implements Function {
  public final SettingsViewModel viewModel;

  public UsernameUpdateMapper(final SettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(final Object input) {
    final SettingsViewModel viewModel = this.viewModel;
    final String it = (String) input;
    Intrinsics.e(viewModel, "this$0");
    final UserAuthRepository repository = viewModel.userAccountRepository;
    // A null input fails these checks before any resource is built.
    Intrinsics.d(it, "it");
    Objects.requireNonNull(repository);
    Intrinsics.e(it, "username");
    final w_2 dispatcher = repository.dispatcher;
    // A new Logout is built for every input and uses the repository's own dispatcher.
    return new Logout(repository, it, dispatcher).getData().token;
  }
}
