package com.renletia.freelivehotstarappguide;

/**
 * Choices one screen hands on to the next: LangaugeActivity sets a, HotActivity sets b, c and f
 * before AllDetailsActivity reads them.
 */
public class j {
    /** true when English was chosen, false for Hindi. */
    public static boolean a;
    /** true when AllDetailsActivity fills its body from the details array. */
    public static boolean b;
    /** The tapped row of HotActivity's list. */
    public static int c;
    /** The tapped row's title. */
    public static String f;
}
