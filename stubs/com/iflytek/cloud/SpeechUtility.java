// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves.
package com.iflytek.cloud;

import android.content.Context;

/** The SDK's set-up: an evaluator can be created only after createUtility. */
public final class SpeechUtility {
    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    /** params names the app ("appid=…"); the stand-in needs no account. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }

    static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
