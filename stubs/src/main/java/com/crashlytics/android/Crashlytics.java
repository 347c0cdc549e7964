/*
 * Stand-in for Crashlytics, not the real library (which is not served here). It is the crash
 * reporting kit that App hands to Fabric.with; it reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
