package com.prireren.proguides.ui.belvonia.upload;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coach.remote.CoachRepository;
import app.model2.NetworkData;
import app.vod.review.ExtractValueFunction;

import com.prireren.proguides.networking.response.belvonia.UploadUrls;

import kotlin.jvm.internal.Intrinsics;

/**
 * Upload screen state. The pick handlers put a VodUploadUrlsFetcher result into uploadUrls
 * (GET student/requests/vod-reviews/upload-url); urls follows that fetch's data, and
 * BelvoNiaUploadActivity PUTs the picked file to the upload URL it carries.
 */
public final class BelvoNiaViewModel extends ViewModel {
    public final CoachRepository repository;
    public final MutableLiveData<NetworkData<UploadUrls>> uploadUrls = new MutableLiveData<>();
    public final LiveData<UploadUrls> urls;

    public BelvoNiaViewModel(CoachRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.urls = Transformations.switchMap(this.uploadUrls,
                result -> (LiveData<UploadUrls>) ExtractValueFunction.instance.apply(result));
    }
}
