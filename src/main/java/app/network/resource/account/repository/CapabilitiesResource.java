package app.network.resource.account.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.networking.response.Capabilities;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * GET user/capabilities. The account is Pro when the server grants "view" on some Pro content
 * (the first permission of a pro_content entry), and the stored account's Pro flag follows it.
 */
public final class CapabilitiesResource extends NetworkBoundResource<Capabilities, Capabilities> {
    public final AccountRepository repository;

    public CapabilitiesResource(AccountRepository repository, Job job) {
        super(job, Dispatchers.getIO());
        this.repository = repository;
    }

    @Override
    public LiveData<ApiResponse<Capabilities>> createCall() {
        return this.repository.userApi.getCapabilities();
    }

    @Override
    public Object saveCallResult(Capabilities capabilities, Continuation<? super Unit> continuation) {
        boolean isPro = false;
        for (List<String> permissions : capabilities.getProContent().values()) {
            if (!permissions.isEmpty() && "view".equals(permissions.get(0))) {
                isPro = true;
            }
        }
        this.repository.accountDao.setPro(isPro);
        return Unit.INSTANCE;
    }
}
