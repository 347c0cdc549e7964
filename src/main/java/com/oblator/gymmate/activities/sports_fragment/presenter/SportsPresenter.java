/*
 * Fetches sports data through the model and relays it to the view: getSports subscribes off the
 * main thread, delivers on the main thread and keeps each subscription in a shared
 * CompositeDisposable that rxUnsubscribe disposes. setView must come before results arrive, since
 * a null view makes them drop silently.
 */
package com.oblator.gymmate.activities.sports_fragment.presenter;

import com.oblator.gymmate.activities.sports_fragment.SportsFragmentMVP;
import com.oblator.gymmate.activities.sports_fragment.objects.SportsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SportsPresenter implements SportsFragmentMVP.Presenter {

    private SportsFragmentMVP.View view;
    private SportsFragmentMVP.Model model;
    private CompositeDisposable disposables;

    public SportsPresenter(SportsFragmentMVP.Model model) {
        this.model = model;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        // Disposing is final: a disposed CompositeDisposable also disposes anything added later,
        // so a getSports call after this never reaches the view.
        disposables.dispose();
    }

    @Override
    public void setView(SportsFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void getSports() {
        disposables.add(model.getSports()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SportsResponse>() {

                    @Override
                    public void onNext(SportsResponse response) {
                        if (view != null) {
                            if (response != null) {
                                view.updateData(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes to standard error, and the view gets only the fixed
                        // text, not the cause.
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
