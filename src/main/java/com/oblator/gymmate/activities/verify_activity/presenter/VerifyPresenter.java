/*
 * Bridges VerifyActivity and the model. verifyUser subscribes to the model's request and sends the
 * reply back to the view: updateData with the response on success, or a network-error toast on
 * failure. setView has to come before a reply lands, because each callback skips a null view.
 */
package com.oblator.gymmate.activities.verify_activity.presenter;

import com.oblator.gymmate.activities.verify_activity.VerifyActivityMVP;
import com.oblator.gymmate.activities.verify_activity.objects.VerifyResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

/**
 * Runs the verification call on the io scheduler and delivers the result on the main thread; every
 * call is tracked so rxUnsubscribe can cancel it.
 */
public class VerifyPresenter implements VerifyActivityMVP.Presenter {

    private VerifyActivityMVP.Model model;
    private VerifyActivityMVP.View view;
    /**
     * Holds every request made through verifyUser. Once rxUnsubscribe disposes it, RxJava disposes
     * anything added later at once, so the presenter runs no more requests after that.
     */
    private CompositeDisposable disposables;
    private Subscription subscription = null;

    public VerifyPresenter(VerifyActivityMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        disposables.dispose();
    }

    @Override
    public void setView(VerifyActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void verifyUser(int code, int phoneNumber) {
        // subscribeWith returns the observer itself, which is a Disposable, so the running request
        // can go into the composite.
        disposables.add(model.verifyUser(code, phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<VerifyResponse>() {
                    @Override
                    public void onNext(VerifyResponse response) {
                        if (view != null && response != null) {
                            view.updateData(response);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // VerifyActivity.showToast also hides the loading overlay.
                        if (view != null) {
                            view.showToast("Network error");
                        }

                    }

                    // The reply arrives in onNext, so completion needs no action.
                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
