/*
 * getCoaches subscribes to the model's observable on the IO scheduler and delivers the result on
 * the Android main thread to the view given by setView. Each subscription goes into one composite,
 * so rxUnsubscribe cancels every request still running. setView should come before getCoaches, or
 * results arriving with no view are dropped.
 */
package com.oblator.gymmate.activities.coaches_fragment.presenter;

import com.oblator.gymmate.activities.coaches_fragment.CoachesFragmentMVP;
import com.oblator.gymmate.activities.coaches_fragment.objects.CoachesResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CoachesPresenter implements CoachesFragmentMVP.Presenter {
    private CoachesFragmentMVP.Model model;
    private CoachesFragmentMVP.View view;
    private CompositeDisposable disposables;

    public CoachesPresenter(CoachesFragmentMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // Once disposed, the composite disposes anything added later right away, so getCoaches
        // calls made after this deliver nothing.
        disposables.dispose();
    }

    @Override
    public void setView(CoachesFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void getCoaches() {
        disposables.add(
                model
                        .getCoaches()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<CoachesResponse>() {

                            @Override
                            public void onNext(CoachesResponse coach) {
                                // The view is null if it was never set or was set to null; in that
                                // case, or when the response is null, the result is skipped.
                                if (view != null && coach != null ) {
                                    view.updateData(coach);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every failure, whatever its cause, reaches the view as this same
                                // toast text, with the details only in the stack trace.
                                e.printStackTrace();
                                if (view != null)
                                    view.showToast("Network error");
                            }

                            @Override
                            public void onComplete() {

                            }

                        })
        );
    }
}
