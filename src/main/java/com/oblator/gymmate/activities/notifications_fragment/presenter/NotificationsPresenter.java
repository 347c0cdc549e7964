/*
 * Runs the model's three notification requests and hands each answer to the attached view. Each
 * method subscribes on the io scheduler, delivers on the Android main thread, and adds its
 * subscription to one shared CompositeDisposable, so a single rxUnsubscribe call cancels every
 * request still running. setView must be called before results arrive for them to be shown. A null
 * view or a null response is dropped, and any error is printed and reported through showToast.
 */
package com.oblator.gymmate.activities.notifications_fragment.presenter;

import com.oblator.gymmate.activities.not_settings_fragment.objects.NotSettingsResponse;
import com.oblator.gymmate.activities.not_settings_fragment.objects.SetNotSettingsResponse;
import com.oblator.gymmate.activities.notifications_fragment.NotificationsFragmentMVP;
import com.oblator.gymmate.activities.notifications_fragment.objects.NotificationsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class NotificationsPresenter implements NotificationsFragmentMVP.Presenter {

    private NotificationsFragmentMVP.Model model;
    private NotificationsFragmentMVP.View view;
    /**
     * Holds the subscription of every request this presenter starts; it is assigned once, in the
     * constructor, and never replaced.
     */
    private CompositeDisposable disposables;

    public NotificationsPresenter(NotificationsFragmentMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // dispose, unlike clear, leaves the composite disposed for good: a subscription added
        // afterwards is disposed as soon as it is added, so a request started after this call is
        // cancelled at once.
        disposables.dispose();
    }

    @Override
    public void setView(NotificationsFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void getNotifications(int customerID) {
        // subscribeOn moves the network call off the main thread, and observeOn brings onNext and
        // onError back to it, where the view's widgets may be touched.
        disposables.add(model.getNotifications(customerID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NotificationsResponse>() {
                    @Override
                    public void onNext(NotificationsResponse res) {
                        // view is read when the answer arrives, not when the request starts, so if
                        // view becomes null in between, the answer is dropped.
                        if (view != null) {
                            if (res != null) {
                                view.updateData(res);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // All three requests use the same toast text for any failure, since every
                        // Throwable from the chain, not only network faults, ends up here.
                        if (view != null) view.showToast("Network error");
                    }

                    @Override
                    public void onComplete() {}
                })
        );
    }

    @Override
    public void getNotSettings(int customerID) {
        disposables.add(model.getNotSettings(customerID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NotSettingsResponse>() {
                    @Override
                    public void onNext(NotSettingsResponse res) {
                        if (view != null) {
                            if (res != null) {
                                view.updateSettingsData(res);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view != null) view.showToast("Network error");
                    }

                    @Override
                    public void onComplete() {}
                })
        );
    }

    @Override
    public void setNotSettings(int customerID, String notPromotions, String notMember, String notEvents) {
        disposables.add(model.setNotSettings(customerID, notPromotions, notMember, notEvents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SetNotSettingsResponse>() {
                    @Override
                    public void onNext(SetNotSettingsResponse res) {
                        if (view != null) {
                            if (res != null) {
                                view.updateSetSettingsData(res);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view != null) view.showToast("Network error");
                    }

                    @Override
                    public void onComplete() {}
                })
        );
    }
}
