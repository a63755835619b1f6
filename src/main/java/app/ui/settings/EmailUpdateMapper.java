/*
 * Turns each Credentials change request into the networkState of a ProfileUpdate. The
 * ProfileUpdate is built from the view model's user account repository, the current password, the
 * new email and the repository's dispatcher Job. Every input value builds a fresh ProfileUpdate,
 * and its result's networkState is returned.
 */
package app.ui.settings;

import app.profile.model.Credentials;
import app.network.resource.account.ProfileUpdate;
import app.network.resource.account.UserAuthRepository;

import com.prireren.proguides.ui.settings.SettingsViewModel;

import java.util.Objects;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class EmailUpdateMapper implements Function {
  public final SettingsViewModel viewModel;

  public EmailUpdateMapper(final SettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(final Object value) {
    final SettingsViewModel viewModel = this.viewModel;
    final Credentials changeRequest = (Credentials) value;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    final UserAuthRepository repository = viewModel.userAccountRepository;
    final String password = changeRequest.currentPassword;
    final String email = changeRequest.email;
    Objects.requireNonNull(repository);
    // Both strings must be non-null. A request with a null password or email throws here, before
    // the dispatcher is read or any ProfileUpdate exists.
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(email, "email");
    final Job dispatcher = repository.dispatcher;
    return new ProfileUpdate(repository, password, email, dispatcher).getResult().networkState;
  }
}
