// Stand-in for gotev uploadservice 4.x (net.gotev.uploadservice), which the registry serves only as 3.3
// with another API: sends one file as the raw body of an HTTP request (POST unless set) on a background
// thread with OkHttp, retries network failures by UploadServiceConfig's retry policy, shows the progress
// in a notification on the configured channel and tells the delegate while its owner is resumed.
package net.gotev.uploadservice.protocols.binary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.data.RetryPolicyConfig;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

/**
 * Runs the upload on a shared background thread. send streams the file through OkHttp, reporting
 * each change of whole percent to the Observer and the notification. upload retries IOExceptions
 * with growing waits, then reports success, refusal or failure and cancels the notification. The
 * Observer passes results to the main thread and delivers them only while the owner is resumed.
 */
public final class BinaryUploadRequest {
    private static final String TAG = "UploadService";
    /**
     * Uploads run one after another on this thread of the app's process, not in a foreground
     * service as the library's uploads do.
     */
    private static final ExecutorService UPLOADS = Executors.newSingleThreadExecutor();
    private static final AtomicInteger NOTIFICATION_IDS = new AtomicInteger(2000);
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final String serverUrl;
    private String method = "POST";
    private String filePath;

    /**
     * The context is ignored here; the library's request keeps it to start its upload service.
     */
    public BinaryUploadRequest(Context context, String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public BinaryUploadRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public BinaryUploadRequest setFileToUpload(String path) {
        this.filePath = path;
        return this;
    }

    /** Starts the upload; the delegate hears of it on the main thread while lifecycleOwner is resumed. */
    public void subscribe(Context context, LifecycleOwner lifecycleOwner, RequestObserverDelegate delegate) {
        Observer observer = new Observer(context, lifecycleOwner, delegate);
        lifecycleOwner.getLifecycle().addObserver(observer);
        UPLOADS.execute(() -> upload(observer));
    }

    private void upload(Observer observer) {
        File file = new File(filePath);
        long total = file.length();
        int notificationId = NOTIFICATION_IDS.incrementAndGet();
        RetryPolicyConfig policy = UploadServiceConfig.getRetryPolicy();
        int attempt = 0;
        while (true) {
            try {
                ServerResponse response = send(file, total, observer, notificationId);
                UploadInfo info = new UploadInfo(total, total);
                if (response.getCode() >= 200 && response.getCode() < 300) {
                    log("upload to " + serverUrl + " done: HTTP " + response.getCode());
                    observer.success(info, response);
                } else {
                    log("upload to " + serverUrl + " refused: HTTP " + response.getCode());
                    observer.error(info, new IOException("Upload refused by the server: HTTP " + response.getCode()));
                }
                break;
            } catch (IOException e) {
                if (attempt >= policy.getDefaultMaxRetries()) {
                    log("upload to " + serverUrl + " failed: " + e);
                    observer.error(new UploadInfo(0, total), e);
                    break;
                }
                long wait = Math.min((long) (policy.getInitialWaitTimeSeconds() * Math.pow(policy.getMultiplier(), attempt)),
                        policy.getMaxWaitTimeSeconds());
                attempt++;
                log("upload to " + serverUrl + " failed (" + e + "), retry " + attempt + " in " + wait + " s");
                try {
                    Thread.sleep(wait * 1000);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    observer.error(new UploadInfo(0, total), e);
                    break;
                }
            }
        }
        cancelNotification(notificationId);
    }

    private ServerResponse send(File file, long total, Observer observer, int notificationId) throws IOException {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                byte[] buffer = new byte[64 * 1024];
                long sent = 0;
                int lastPercent = -1;
                try (InputStream in = new FileInputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, read);
                        sent += read;
                        UploadInfo info = new UploadInfo(sent, total);
                        if (info.getProgressPercent() != lastPercent) {
                            lastPercent = info.getProgressPercent();
                            observer.progress(info);
                            showNotification(notificationId, file.getName(), lastPercent);
                        }
                    }
                }
            }
        };
        Request request = new Request.Builder().url(serverUrl).method(method, body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            return new ServerResponse(response.code(), responseBody != null ? responseBody.bytes() : new byte[0]);
        }
    }

    private void showNotification(int id, String title, int percent) {
        Context appContext = UploadServiceConfig.getContext();
        String channel = UploadServiceConfig.getDefaultNotificationChannel();
        if (appContext == null || channel == null) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channel)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .setProgress(100, percent, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        NotificationManagerCompat.from(appContext).notify(id, builder.build());
    }

    private void cancelNotification(int id) {
        Context appContext = UploadServiceConfig.getContext();
        if (appContext != null) {
            NotificationManagerCompat.from(appContext).cancel(id);
        }
    }

    private static void log(String message) {
        if (UploadServiceConfig.isDebug()) {
            Log.d(TAG, message);
        }
    }

    // Hands events to the delegate on the main thread while its owner is resumed. An upload that ends
    // while the owner is paused is reported by onCompletedWhileNotObserving when it resumes; after the
    // owner is destroyed nothing is reported.
    private static final class Observer implements DefaultLifecycleObserver {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Context context;
        private final LifecycleOwner owner;
        private final RequestObserverDelegate delegate;
        private boolean completedWhileAway;

        Observer(Context context, LifecycleOwner owner, RequestObserverDelegate delegate) {
            this.context = context;
            this.owner = owner;
            this.delegate = delegate;
        }

        void progress(UploadInfo info) {
            main.post(() -> {
                if (observing()) {
                    delegate.onProgress(context, info);
                }
            });
        }

        void success(UploadInfo info, ServerResponse response) {
            main.post(() -> end(() -> delegate.onSuccess(context, info, response), info));
        }

        void error(UploadInfo info, Throwable exception) {
            main.post(() -> end(() -> delegate.onError(context, info, exception), info));
        }

        private void end(Runnable result, UploadInfo info) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                return;
            }
            if (observing()) {
                owner.getLifecycle().removeObserver(this);
                result.run();
                delegate.onCompleted(context, info);
            } else {
                completedWhileAway = true;
            }
        }

        private boolean observing() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            if (completedWhileAway) {
                completedWhileAway = false;
                owner.getLifecycle().removeObserver(this);
                delegate.onCompletedWhileNotObserving();
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
