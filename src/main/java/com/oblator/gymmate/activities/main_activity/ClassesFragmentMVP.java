package com.oblator.gymmate.activities.main_activity;

import com.oblator.gymmate.activities.main_activity.objects.DayClassesResponse;

import io.reactivex.Observable;

/**
 * Contract between the classes screen's view, presenter and model.
 */
public interface ClassesFragmentMVP {

    interface Model {
        /**
         * Every filter is a boxed Integer or a String, so each may be null. Paging is driven by
         * pageId and pagination, the page size.
         */
        Observable<DayClassesResponse> getDayClasses(Integer dayId,
                                                       Integer pagination,
                                                       Integer pageId,
                                                       Integer filterClass,
                                                       Integer filterGender,
                                                       Integer filterRegType,
                                                       Integer filterCoach,
                                                       String filterFromTime,
                                                       String filterToTime);
    }

    interface Presenter {
        void setView(View view);

        /**
         * Takes the same arguments as the model call, plus clear, which View.updateData
         * receives back alongside the response.
         */
        void getDayClasses(boolean clear,
                           Integer dayId,
                           Integer pagination,
                           Integer pageId,
                           Integer filterClass,
                           Integer filterGender,
                           Integer filterRegType,
                           Integer filterCoach,
                           String filterFromTime,
                           String filterToTime);

        void rxUnsubscribe();
    }

    interface View {
        void updateData(DayClassesResponse response, boolean clear);

        void showToast(String message);

    }
}
