/*
 * Runs booking requests for the activity: the model is called on an IO thread and the reply is
 * delivered on the Android main thread, then passed to the view, or a toast is shown on error.
 * Each request's subscription goes into one CompositeDisposable, which rxUnsubscribe disposes when
 * the screen is destroyed. setView must be called before a reply arrives, or the reply is dropped.
 */
package com.oblator.gymmate.activities.booking_activity.presenter;

import com.oblator.gymmate.activities.booking_activity.BookingActivityMVP;
import com.oblator.gymmate.activities.booking_activity.objects.BookingResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

public class BookingPresenter implements BookingActivityMVP.Presenter {

    private BookingActivityMVP.Model model;
    private BookingActivityMVP.View view;
    private CompositeDisposable disposables;
    private Subscription subscription = null;

    public BookingPresenter(BookingActivityMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // Once disposed, the composite disposes anything added later at once, so this presenter
        // cannot run further bookings.
        disposables.dispose();
    }

    @Override
    public void setView(BookingActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void bookUser(int classDayId, int phoneNumber, int classTimeId, String token, String regDate, int classId) {
        disposables.add(model.bookUser(classDayId, phoneNumber, classTimeId, token, regDate, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BookingResponse>() {
                    @Override
                    public void onNext(BookingResponse response) {
                        if (view != null && response != null) {
                            view.updateData(response);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view != null) {
                            // The view's showToast also hides the loading overlay, which is how a
                            // failed request clears it.
                            view.showToast("Network error");
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
