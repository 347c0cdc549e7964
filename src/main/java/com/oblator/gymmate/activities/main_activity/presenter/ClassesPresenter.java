package com.oblator.gymmate.activities.main_activity.presenter;

import com.oblator.gymmate.activities.main_activity.ClassesFragmentMVP;
import com.oblator.gymmate.activities.main_activity.objects.DayClassesResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

/**
 * Presenter for the classes list. Requests run on the io scheduler and results arrive on the main
 * thread; every request is added to one CompositeDisposable, so rxUnsubscribe cancels all of them.
 */
public class ClassesPresenter implements ClassesFragmentMVP.Presenter {

    private Subscription subscription = null;
    private ClassesFragmentMVP.View view;
    private ClassesFragmentMVP.Model model;
    private CompositeDisposable disposables;

    public ClassesPresenter(ClassesFragmentMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        disposables.dispose();
    }

    @Override
    public void setView(ClassesFragmentMVP.View view) {
        this.view = view;
    }

    /**
     * The arguments go to the model in the order they arrive: day id, page size, page number, then
     * the class, gender, registration type and coach filters and the time range.
     */
    @Override
    public void getDayClasses(final boolean clear, Integer dayId, Integer pagination, Integer pageId,
                              Integer filterClass, Integer filterGender, Integer filterRegType,
                              Integer filterCoach, String filterFromTime, String filterToTime) {

        disposables.add(model.getDayClasses(dayId, pagination, pageId, filterClass, filterGender,
                filterRegType, filterCoach, filterFromTime, filterToTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DayClassesResponse>() {

                    @Override
                    public void onNext(DayClassesResponse response) {
                        if (view != null && response != null) {
                            view.updateData(response, clear);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A null response tells the view the request failed: it clears the
                        // loading row and the refresh spinner and shows the error.
                        if (view != null)
                            view.updateData(null, clear);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
