package com.renletia.freelivehotstarappguide;

/**
 * Choices one screen hands on to the next: LangaugeActivity sets english, HotActivity sets
 * fillBody, row and title before AllDetailsActivity reads them.
 */
public class GuideChoice {
    /** true when English was chosen, false for Hindi. */
    public static boolean english;
    /** true when AllDetailsActivity fills its body from the details array. */
    public static boolean fillBody;
    /** The tapped row of HotActivity's list. */
    public static int row;
    /** The tapped row's title. */
    public static String title;
}
