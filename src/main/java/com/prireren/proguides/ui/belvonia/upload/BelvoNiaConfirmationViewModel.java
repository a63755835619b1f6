package com.prireren.proguides.ui.belvonia.upload;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coach.remote.CoachRepository;
import app.counter.Counter;
import app.model.UserAccount;
import app.model2.NetworkData;
import app.model2.NetworkState;
import app.network.resource.account.repository.AccountRepository;
import app.vod.review.ResponseBodyMapper;
import app.vod.review.ResponseMessageMapper;

import com.prireren.proguides.networking.response.belvonia.BelvoNiaRequestResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation screen state. account and balance are the stored account (its points are checked
 * against cost before anything is sent); SubmitReviewClickListener puts the
 * POST instapro/session-async-requests fetch into belvoNiaResponse, and response and status follow
 * that fetch's data and network state.
 */
public final class BelvoNiaConfirmationViewModel extends ViewModel {
    public final CoachRepository repository;
    public final AccountRepository accountRepository;
    /** Price of one review in points, from the review counter. */
    public final int cost;
    public final LiveData<UserAccount> account;
    public final LiveData<UserAccount> balance;
    public final MutableLiveData<NetworkData<BelvoNiaRequestResponse>> belvoNiaResponse = new MutableLiveData<>();
    public final LiveData<BelvoNiaRequestResponse> response;
    public final LiveData<NetworkState> status;

    public BelvoNiaConfirmationViewModel(CoachRepository repository, AccountRepository accountRepository, Counter counter) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(counter, "counter");
        this.repository = repository;
        this.accountRepository = accountRepository;
        this.cost = counter.cost;
        this.account = accountRepository.getAccount();
        this.balance = this.account;
        this.response = Transformations.switchMap(this.belvoNiaResponse,
                result -> (LiveData<BelvoNiaRequestResponse>) ResponseMessageMapper.INSTANCE.apply(result));
        this.status = Transformations.switchMap(this.belvoNiaResponse,
                result -> (LiveData<NetworkState>) ResponseBodyMapper.INSTANCE.apply(result));
    }
}
