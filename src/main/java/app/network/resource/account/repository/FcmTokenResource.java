/*
 * Sends the device's push token to the server as a NetworkBoundResource; only createCall is
 * overridden, so nothing of the empty response is saved here.
 */
package app.network.resource.account.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * POST user/register-push-notification-device with the platform type and the push token; the
 * response has no body.
 */
public final class FcmTokenResource extends NetworkBoundResource<Void, Void> {
    public final AccountRepository repository;
    /**
     * type and device go into the request unchanged, in that order, as the two arguments of
     * registerPushNotificationDevice.
     */
    public final String type;
    public final String device;

    public FcmTokenResource(AccountRepository repository, String type, String device, Job job) {
        // The request is tied to the given job and uses the IO dispatcher.
        super(job, Dispatchers.getIO());
        this.repository = repository;
        this.type = type;
        this.device = device;
    }

    @Override
    public LiveData<ApiResponse<Void>> createCall() {
        return this.repository.userApi.registerPushNotificationDevice(this.type, this.device);
    }
}
