/*
 * Runs the class details screen's two network requests and hands their results to the attached
 * view. Each request method subscribes to the model's observable on the io scheduler and delivers
 * on the Android main thread, so every view call happens on the UI thread. Every subscription goes
 * into one CompositeDisposable, which rxUnsubscribe disposes. setView must be called before
 * results arrive, or the null checks drop them.
 */
package com.oblator.gymmate.activities.class_details_activity.presenter;

import com.oblator.gymmate.activities.class_details_activity.ClassDetailsActivityMVP;
import com.oblator.gymmate.activities.class_details_activity.objects.ClassDetailsResponse;
import com.oblator.gymmate.activities.class_details_activity.objects.TimeByDaysResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

public class ClassDetailsPresenter implements ClassDetailsActivityMVP.Presenter {

    private Subscription subscription = null;
    private ClassDetailsActivityMVP.View view;
    private ClassDetailsActivityMVP.Model model;
    /**
     * Holds every in-flight request; once disposed, RxJava disposes anything added later at once,
     * so requests made after rxUnsubscribe never deliver.
     */
    private CompositeDisposable disposables;

    public ClassDetailsPresenter(ClassDetailsActivityMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // Cancels pending requests so no callback reaches a view that is going away; this
        // presenter cannot start working requests again afterwards.
        disposables.dispose();

    }

    @Override
    public void setView(ClassDetailsActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void getClassDetails(int classId, int classDayId, String regDate) {

        disposables.add(model.getClassDetails(classId, classDayId, regDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ClassDetailsResponse>() {

                    @Override
                    public void onNext(ClassDetailsResponse response) {
                        // A null response or a detached view leaves the screen unchanged; nothing
                        // else is done with the result.
                        if (view != null && response != null) {
                            view.updateData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure shows a fixed message, and the view's showToast also hides its
                        // loading overlay.
                        if (view != null)
                            view.showToast("Network error");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void getTimesByDays(int classId, int classDayId, String regDate) {

        // Same pipeline as getClassDetails, but the result feeds the plans and times for the
        // chosen day.
        disposables.add(model.getTimesByDays(classId, classDayId, regDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TimeByDaysResponse>() {

                    @Override
                    public void onNext(TimeByDaysResponse response) {
                        if (view != null && response != null)
                            view.updateTimeData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view != null)
                            view.showToast("Network error");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
