/*
 * Groups RxJava Disposables under any tag object, such as a screen, so that everything started for
 * it can be disposed together. add creates a CompositeDisposable for a tag on first use and
 * appends to it. cancel removes the tag and disposes its group. Both methods lock the manager, so
 * adds and cancels from different threads do not interleave.
 */
package com.common.app.base.http;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps Disposables under a tag, so everything started for one owner can be cancelled together.
 */
public class RxDisposeManager {

    private static volatile RxDisposeManager instance;
    private final Map<Object, CompositeDisposable> mMap = new HashMap<>();

    private RxDisposeManager() {
    }

    public static RxDisposeManager get() {
        if (instance == null) {
            synchronized (RxDisposeManager.class) {
                if (instance == null) {
                    instance = new RxDisposeManager();
                }
            }
        }
        return instance;
    }

    public synchronized void add(Object tag, Disposable disposable) {
        CompositeDisposable composite = mMap.get(tag);
        if (composite == null) {
            composite = new CompositeDisposable();
            mMap.put(tag, composite);
        }
        // After a cancel, adding under the same tag starts a fresh group, because cancel removed
        // the old one.
        composite.add(disposable);
    }

    /**
     * Disposes everything added under tag and forgets the tag.
     */
    public synchronized void cancel(Object tag) {
        CompositeDisposable composite = mMap.remove(tag);
        if (composite != null) {
            composite.dispose();
        }
    }
}
