package app.ui.settings;

import app.account.request.PasswordChangeRequest;
import app.network.resource.account.ProviderConnect;
import app.network.resource.account.UserAuthRepository;

import com.prireren.proguides.ui.settings.SettingsViewModel;

import java.util.Objects;

import m.d.a.c.Function;

import y.u.c.Intrinsics;

import z.a.w_2;

/**
 * Maps a PasswordChangeRequest to the token of a ProviderConnect built from its three password
 * fields.
 */
public final class PasswordUpdateMapper implements Function {
  public final SettingsViewModel viewModel;

  public PasswordUpdateMapper(final SettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(final Object input) {
    final SettingsViewModel viewModel = this.viewModel;
    final PasswordChangeRequest changeRequest = (PasswordChangeRequest) input;

    Intrinsics.e(viewModel, "this$0");
    final UserAuthRepository repository = viewModel.userAccountRepository;
    final String currentPassword = changeRequest.currentPassword;
    final String newPassword = changeRequest.newPassword;
    final String confirmPassword = changeRequest.confirmPassword;
    Objects.requireNonNull(repository);
    // All three fields must be non-null. confirmPassword is passed through as is and not compared
    // with newPassword here.
    Intrinsics.e(currentPassword, "currentPassword");
    Intrinsics.e(newPassword, "newPassword");
    Intrinsics.e(confirmPassword, "confirmPassword");
    final w_2 dispatcher = repository.dispatcher;
    // A new ProviderConnect is built for every request and uses the repository's own dispatcher.
    return new ProviderConnect(
      repository, currentPassword, newPassword, confirmPassword, dispatcher
    ).getData().token;
  }
}
