// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves.
package com.iflytek.cloud;

/** An evaluation result: the XML document the SDK answers. */
public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
