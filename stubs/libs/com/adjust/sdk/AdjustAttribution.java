// Stand-in for the Adjust SDK (ad attribution): the real one reports to a remote attribution service,
// which is neither reachable nor wanted here. It only holds what the app hands it; nothing is sent and
// no attribution ever arrives.
package com.adjust.sdk;

/** Plain holder; the app serialises it with Gson, so the fields stay public. */
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
}
