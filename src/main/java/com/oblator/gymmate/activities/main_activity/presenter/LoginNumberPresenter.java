/*
 * login passes the phone and password to the model and forwards each reply to the view's
 * updateData. A failure prints its stack trace and shows a "Network error" toast. Results are
 * dropped while no view is set, so setView must come before login.
 */
package com.oblator.gymmate.activities.main_activity.presenter;

import com.oblator.gymmate.activities.main_activity.LoginNumberFragmentMVP;
import com.oblator.gymmate.activities.main_activity.objects.LoginNumberResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

/**
 * Runs the login call on the io scheduler and delivers the result on the main thread; the call is
 * tracked so rxUnsubscribe can cancel it.
 */
public class LoginNumberPresenter implements LoginNumberFragmentMVP.Presenter {

    private Subscription subscription = null;
    private LoginNumberFragmentMVP.View view;
    private LoginNumberFragmentMVP.Model model;
    private CompositeDisposable disposables;

    public LoginNumberPresenter(LoginNumberFragmentMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // After dispose, the CompositeDisposable also disposes anything added later. Any later
        // login call is therefore cancelled at once, and a new presenter is needed after
        // unsubscribing.
        disposables.dispose();
    }

    @Override
    public void setView(LoginNumberFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void login(int phone, int password) {
        disposables.add(model.login(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<LoginNumberResponse>() {

                    @Override
                    public void onNext(LoginNumberResponse response) {
                        // With no view set, the reply is discarded rather than kept for later.
                        if (view != null && response != null) {
                            view.updateData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error itself goes only to the stack trace; the member sees the same
                        // fixed text for every failure.
                        if (view != null)
                            view.showToast("Network error");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
