/*
 * Holds app-wide mutable static settings: two boolean switches, a server address string and a gym
 * number string, read and changed directly by other code.
 */
package com.oblator.gymmate.utils;

public class Config {

    public static boolean dontCheckQty = false;
    public static boolean uploadEveryRequest = false;
    public static String serverIp = "192.168.2.251";
    public static String GYM_NUMBER = "0700000000";
}
