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
         * PageNo and PageSize.
         */
        Observable<DayClassesResponse> getDayClasses(Integer ClassType_Id,
                                                       Integer Gym_Id,
                                                       Integer GymTrainer_Id,
                                                       Integer GymClass_Location_Id,
                                                       Integer GymClass_Category_Id,
                                                       Integer PageNo,
                                                       Integer PageSize,
                                                       String ClassDate_From,
                                                       String ClassDate_To);
    }

    interface Presenter {
        void setView(View view);

        /**
         * Takes the same arguments as the model call, plus morePage, which View.updateData
         * receives back alongside the response.
         */
        void getDayClasses(boolean morePage,
                           Integer ClassType_Id,
                           Integer Gym_Id,
                           Integer GymTrainer_Id,
                           Integer GymClass_Location_Id,
                           Integer GymClass_Category_Id,
                           Integer PageNo,
                           Integer PageSize,
                           String ClassDate_From,
                           String ClassDate_To);

        void rxUnsubscribe();
    }

    interface View {
        void updateData(DayClassesResponse response, boolean morePage);

        void showToast(String message);

    }
}
