/*
 * Mutable state for one calendar cell, read by DaysRecyclerViewAdapter to pick colours and icons.
 * It holds a day number, where 0 means a blank placeholder cell, an id, and flags for used, today,
 * future and attended. All fields default to 0 or false until set.
 */
package com.oblator.gymmate.activities.schedule_fragment.objects;

public class Day {


    private int id, dayNumber;
    private boolean used, isNow, future, attended;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isNow() {
        return isNow;
    }

    public void setNow(boolean now) {
        isNow = now;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public boolean isFuture() {
        return future;
    }

    public void setFuture(boolean future) {
        this.future = future;
    }

    public boolean isAttended() {
        return attended;
    }

    public void setAttended(boolean attended) {
        this.attended = attended;
    }
}
