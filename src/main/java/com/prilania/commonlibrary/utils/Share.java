package com.prilania.commonlibrary.utils;

/**
 * Shared app state. isReview (false unless set) turns the ads off.
 */
public class Share {
    private static final Share INSTANCE = new Share();
    public boolean isReview;

    public static Share getInstance() {
        return INSTANCE;
    }
}
