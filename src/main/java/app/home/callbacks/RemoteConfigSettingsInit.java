package app.home.callbacks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Receiver block for the remote config settings builder
public final class RemoteConfigSettingsInit extends Lambda<Unit> implements Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
  public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

  public RemoteConfigSettingsInit() {
    // Arity is 1 because the settings builder is the only parameter.
    super(1);
  }

  @Override
  public Unit invoke(FirebaseRemoteConfigSettings.Builder obj) {
    // Only the minimum fetch interval is set, to zero. No other builder field is touched.
    obj.setMinimumFetchIntervalInSeconds(0L);
    return Unit.INSTANCE;
  }
}
