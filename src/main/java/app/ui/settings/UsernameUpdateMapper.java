/*
 * Turns each username string into the networkState of a Logout resource. The Logout is built from
 * the view model's user account repository, that username and the repository's dispatcher Job.
 * Every emitted username yields a fresh Logout.
 */
package app.ui.settings;

import app.network.resource.account.Logout;
import app.network.resource.account.UserAuthRepository;

import com.prireren.proguides.ui.settings.SettingsViewModel;

import java.util.Objects;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class UsernameUpdateMapper implements Function {
  public final SettingsViewModel viewModel;

  public UsernameUpdateMapper(final SettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(final Object input) {
    final SettingsViewModel viewModel = this.viewModel;
    final String it = (String) input;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    final UserAuthRepository repository = viewModel.userAccountRepository;
    // A null username throws here, before the repository is checked or any Logout is built.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    Objects.requireNonNull(repository);
    Intrinsics.checkNotNullParameter(it, "username");
    final Job dispatcher = repository.dispatcher;
    return new Logout(repository, it, dispatcher).getResult().networkState;
  }
}
