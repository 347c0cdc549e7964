/*
 * Runs the splash screen's three requests: each fetch subscribes to the matching model observable
 * on the IO scheduler, delivers on the Android main thread, and routes a non-null response to one
 * view method, or shows a network-error toast on failure. Every subscription goes into one
 * CompositeDisposable, so rxUnsubscribe cancels all pending requests at once. Results arriving
 * while no view is set are dropped. After rxUnsubscribe the container stays disposed, so any later
 * fetch is disposed as soon as it is added.
 */
package com.oblator.gymmate.activities.splash_activity.presenter;

import com.oblator.gymmate.activities.splash_activity.SplashActivityMVP;
import com.oblator.gymmate.activities.splash_activity.objects.ClassFiltersResponse;
import com.oblator.gymmate.activities.splash_activity.objects.ForceUpdateResponse;
import com.oblator.gymmate.activities.splash_activity.objects.NextDaysResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

public class SplashPresenter implements SplashActivityMVP.Presenter {
    private Subscription subscription = null;
    private SplashActivityMVP.Model model;
    /**
     * Null until setView; every callback checks it before use, so results with no view attached
     * are dropped.
     */
    private SplashActivityMVP.View view;

    /**
     * Collects each request's observer so the single dispose() call in rxUnsubscribe cancels them
     * together.
     */
    private CompositeDisposable disposables;

    public SplashPresenter(SplashActivityMVP.Model splashModel) {
        model = splashModel;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // dispose, unlike clear, leaves the container disposed: later add calls dispose new
        // observers at once, so this presenter cannot start requests again afterwards.
        disposables.dispose();
    }

    @Override
    public void setView(SplashActivityMVP.View view) {
        // Passing null detaches the view; callbacks still in flight then skip their updates.
        this.view = view;
    }

    @Override
    public void getForceUpdate() {
        // subscribeWith returns the observer itself, which is the Disposable stored here.
        disposables.add(
                model.getForceUpdate()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<ForceUpdateResponse>() {
                            @Override
                            public void onNext(ForceUpdateResponse response) {
                                // A null response is ignored silently rather than reported as an
                                // error.
                                if (view != null && response != null) {
                                    view.updateForceData(response);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The exception is only logged and reduced to a generic toast; its
                                // detail is not shown to the user.
                                e.printStackTrace();
                                if (view != null) {
                                    view.showToast("Network error");
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                        }));
    }

    @Override
    public void getNextDays() {
        // Same pattern as getForceUpdate, but results go to view.updateData.
        disposables.add(
                model.getNextDays()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<NextDaysResponse>() {
                            @Override
                            public void onNext(NextDaysResponse response) {
                                if (view != null && response != null) {
                                    view.updateData(response);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (view != null) {
                                    view.showToast("Network error");
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                        }));
    }

    @Override
    public void getClassFilters() {
        // Same pattern again, delivering to view.updateFiltersData; the three fetches are
        // independent and may finish in any order.
        disposables.add(
                model.getClassFilters()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<ClassFiltersResponse>() {
                            @Override
                            public void onNext(ClassFiltersResponse response) {
                                if (view != null && response != null) {
                                    view.updateFiltersData(response);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (view != null) {
                                    view.showToast("Network error");
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                        }));
    }


}
