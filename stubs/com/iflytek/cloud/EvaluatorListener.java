// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves.
package com.iflytek.cloud;

/** Answers of a SpeechEvaluator, on the main thread. */
public interface EvaluatorListener {
    void onResult(EvaluatorResult result);

    void onError(SpeechError error);
}
