/*
 * Fetches contact-us data through the model and forwards the result to the attached view.
 * getContactUs runs the request on the IO scheduler, delivers it on the Android main thread, and
 * keeps the subscription in a composite so that rxUnsubscribe can cancel it. The view is set
 * separately through setView and checked for null before each callback. Answers that arrive while
 * no view is set are dropped, and so are null responses.
 */
package com.oblator.gymmate.activities.contact_us_fragment.presenter;

import com.oblator.gymmate.activities.contact_us_fragment.ContactUsFragmentMVP;
import com.oblator.gymmate.activities.contact_us_fragment.objects.ContactUsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ContactUsPresenter implements ContactUsFragmentMVP.Presenter {

    /**
     * Null until setView is called. The callbacks read it when a result arrives, so a view set
     * after the request starts still receives the answer.
     */
    private ContactUsFragmentMVP.View view;
    private ContactUsFragmentMVP.Model model;
    /**
     * Holds every request subscription. Once disposed, it also disposes at once any subscription
     * added later, so getContactUs does nothing useful after rxUnsubscribe.
     */
    private CompositeDisposable disposables;


    public ContactUsPresenter(ContactUsFragmentMVP.Model model) {
        this.model = model;
        disposables = new CompositeDisposable();
    }

    @Override
    public void rxUnsubscribe() {
        disposables.dispose();
    }

    @Override
    public void setView(ContactUsFragmentMVP.View view) {
        this.view = view;
    }

    @Override
    public void getContactUs() {
        // subscribeWith returns the observer itself, which is a Disposable, so it can go straight
        // into the composite.
        disposables.add(model.getContactUs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ContactUsResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if(view != null){
                            // Every failure, whatever its cause, reaches the view as the same
                            // fixed message.
                            view.showToast("Network error");
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ContactUsResponse response) {
                        if(view != null && response != null){
                            view.updateData(response);
                        }
                    }

                }));

    }

}
