/*
 * Runs each schedule request from the model on the io scheduler and delivers its result to the
 * attached view on the Android main thread. Every subscription goes into one CompositeDisposable,
 * so rxUnsubscribe cancels all pending requests at once. After that, the composite disposes
 * anything added to it, so later requests are cancelled as soon as they start. Callbacks check for
 * a null view and then drop results and errors. Every request shows the same "Network error" toast
 * on failure.
 */
package com.oblator.gymmate.activities.schedule_fragment.presenter;

import com.oblator.gymmate.activities.schedule_fragment.ScheduleFragmentMVP;
import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegenerateSessionResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegisteredClassesResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.SetAttendResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SchedulePresenter implements ScheduleFragmentMVP.Presenter {

    private ScheduleFragmentMVP.Model model;
    private ScheduleFragmentMVP.View view;
    /**
     * Created once in the constructor and never replaced, so it cannot be reused after
     * rxUnsubscribe.
     */
    private CompositeDisposable disposables;


    public SchedulePresenter(ScheduleFragmentMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }



    @Override
    public void rxUnsubscribe() {
        // dispose, unlike clear, leaves the composite permanently disposed.
        disposables.dispose();
    }

    @Override
    public void setView(ScheduleFragmentMVP.View view) {
        // May be null. Callbacks test for it, so passing null detaches the view without cancelling
        // requests in flight.
        this.view = view;
    }

    @Override
    public void regenerateSession() {
        // subscribeOn moves the network call off the main thread. observeOn brings the callbacks
        // back to the main thread, where the view may touch widgets.
        disposables.add(model.regenerateSession()
                .subscribeOn((Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RegenerateSessionResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged and toasted; the view's data is left as it was.
                        e.printStackTrace();
                        if (view != null) {
                            view.showToast("Network error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(RegenerateSessionResponse response) {
                        if (view != null && response != null) {
                            // Hands the new session data to the view, which decides what to do
                            // with it.
                            view.updateSessionData(response);
                        }
                    }
                })
        );
    }

    @Override
    public void getRegisteredClasses(int customerId) {
        disposables.add(model.getRegisteredClasses(customerId)
                .subscribeOn((Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RegisteredClassesResponse>() {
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

                    @Override
                    public void onNext(RegisteredClassesResponse response) {
                        if (view != null && response != null) {
                            view.updateData(response);
                        }
                    }
                })
        );
    }

    @Override
    public void getCustomerAttendDays(int customerId, int classDayId) {
        // retry(3) resubscribes up to three more times on error, so there are at most four
        // attempts. onError runs only after the last one fails. No other request here retries.
        disposables.add(model.getCustomerAttendDays(customerId, classDayId).retry(3)
                .subscribeOn((Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CustomerAttendResponse>() {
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

                    @Override
                    public void onNext(CustomerAttendResponse response) {
                        if (view != null && response != null) {
                            view.updateAttendData(response);
                        }
                    }
                })
        );
    }


    @Override
    public void setCustomerAttend(int customerId, int classDayId, int id) {
        // No retry here, so a failed attendance write reaches onError on its first error.
        disposables.add(model.setCustomerAttend(customerId, classDayId, id)
                .subscribeOn((Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SetAttendResponse>() {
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

                    @Override
                    public void onNext(SetAttendResponse response) {
                        if (view != null && response != null) {
                            // The view receives the server's reply and decides what to refresh.
                            view.updateSetAttendData(response);
                        }
                    }
                })
        );
    }


}
