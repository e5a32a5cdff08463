/*
 * Gson model of the strategy server's reply, filled from the JSON keys result, url and lastUrl.
 * The two flags can be read through a plain getter or through the StrategyAction methods.
 */
package org.jalritec.dating.single.girl.models.data.strategy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The strategy server's answer to the posted Data.
 */
public class Strategy implements StrategyAction {

    @SerializedName("result")
    @Expose
    private boolean result;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * A key missing from the reply leaves the boolean false and url null.
     */
    @SerializedName("lastUrl")
    @Expose
    private boolean lastUrl;

    public boolean isResult() {
        return result;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean startStrategyOfLastUrl() {
        return lastUrl;
    }

    @Override
    public boolean startStrategyOfResult() {
        return result;
    }
}
