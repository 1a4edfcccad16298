package com.common.app.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.app.base.http.RxDisposeManager;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * View model base: keeps the running requests under key objects (through RxDisposeManager) so they
 * can be cancelled, and builds JSON request bodies.
 */
public class BaseViewModel extends AndroidViewModel {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Set<Object> mDisposeKeys = new HashSet<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Keeps disposable under key until cancelDispose(key) or onCleared.
     */
    protected void addDispose(Object key, Disposable disposable) {
        mDisposeKeys.add(key);
        RxDisposeManager.get().add(key, disposable);
    }

    /**
     * Cancels everything kept under key.
     */
    protected void cancelDispose(Object key) {
        mDisposeKeys.remove(key);
        RxDisposeManager.get().cancel(key);
    }

    /**
     * The JSON object as an application/json request body.
     */
    protected RequestBody getRequestBody(JSONObject jsonObject) {
        return RequestBody.create(jsonObject.toString(), JSON);
    }

    protected String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Also cancels what a subclass did not cancel itself.
        for (Object key : mDisposeKeys) {
            RxDisposeManager.get().cancel(key);
        }
        mDisposeKeys.clear();
    }
}
