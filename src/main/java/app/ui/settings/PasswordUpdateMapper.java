/*
 * Turns each PasswordChangeRequest into the networkState of a ProviderConnect. The ProviderConnect
 * is built from the view model's user account repository, the current, new and confirmation
 * passwords, and the repository's dispatcher Job. Every input value builds a fresh ProviderConnect
 * and returns its result's networkState; no earlier instance is reused.
 */
package app.ui.settings;

import app.account.request.PasswordChangeRequest;
import app.network.resource.account.ProviderConnect;
import app.network.resource.account.UserAuthRepository;

import com.prireren.proguides.ui.settings.SettingsViewModel;

import java.util.Objects;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class PasswordUpdateMapper implements Function {
  public final SettingsViewModel viewModel;

  public PasswordUpdateMapper(final SettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(final Object input) {
    final SettingsViewModel viewModel = this.viewModel;
    final PasswordChangeRequest changeRequest = (PasswordChangeRequest) input;

    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    final UserAuthRepository repository = viewModel.userAccountRepository;
    final String currentPassword = changeRequest.currentPassword;
    final String newPassword = changeRequest.newPassword;
    final String confirmPassword = changeRequest.confirmPassword;
    Objects.requireNonNull(repository);
    // All three fields must be non-null. One null field throws here, even if the other two are
    // set, before the dispatcher is read or any ProviderConnect exists.
    Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
    Intrinsics.checkNotNullParameter(newPassword, "newPassword");
    Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
    final Job dispatcher = repository.dispatcher;
    return new ProviderConnect(
      repository, currentPassword, newPassword, confirmPassword, dispatcher
    ).getResult().networkState;
  }
}
