package com.oblator.gymmate.activities.class_details_activity.presenter;

import com.oblator.gymmate.activities.class_details_activity.ClassDetailsActivityMVP;
import com.oblator.gymmate.activities.class_details_activity.objects.ClassDetailsResponse;
import com.oblator.gymmate.activities.class_details_activity.objects.TimeByDaysResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

/**
 * Presenter for the class details screen. Every request is added to one CompositeDisposable, so a
 * single rxUnsubscribe cancels all of them.
 */
public class ClassDetailsPresenter implements ClassDetailsActivityMVP.Presenter {

    private Subscription subscription = null;
    private ClassDetailsActivityMVP.View view;
    private ClassDetailsActivityMVP.Model model;
    private CompositeDisposable disposables;

    public ClassDetailsPresenter(ClassDetailsActivityMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // A disposed CompositeDisposable disposes anything added later right away. After this
        // runs, the presenter cannot start new requests.
        disposables.dispose();

    }

    @Override
    public void setView(ClassDetailsActivityMVP.View view) {
        this.view = view;
    }

    @Override
    public void getClassDetails(int ci, int di, String rd) {

        // Work runs on the io scheduler and results arrive on the main thread, so the callbacks
        // can touch the view directly.
        disposables.add(model.getClassDetails(ci, di, rd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ClassDetailsResponse>() {

                    @Override
                    public void onNext(ClassDetailsResponse cor) {
                        // The view is null until setView is called. A null view or a null response
                        // drops the result silently.
                        if (view != null && cor != null) {
                            view.updateData(cor);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, network or not, shows the same message. The activity's
                        // showToast also hides its loading overlay.
                        e.printStackTrace();
                        if (view != null)
                            view.showToast("Network error");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Same pipeline as getClassDetails, used for the times of one selected class day.
     */
    @Override
    public void getTimesByDays(int ci, int di, String rd) {

        disposables.add(model.getTimesByDays(ci, di, rd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TimeByDaysResponse>() {

                    @Override
                    public void onNext(TimeByDaysResponse tbdr) {
                        if (view != null && tbdr != null)
                            view.updateTimeData(tbdr);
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
