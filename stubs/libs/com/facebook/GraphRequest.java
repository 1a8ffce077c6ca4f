// Stand-in for the Facebook SDK (sign-in service): the real SDK logs in through Facebook's app or web
// pages and its servers, none of which exist here. No network, no real accounts; the user's choice in
// the login flow is played through com.facebook.login.StandInFacebookAccounts.
package com.facebook;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A Graph API request as built by the app; the stand-in has no way to send it. */
public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
                        HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** A resource (file descriptor, content Uri, ...) to upload, with the MIME type to send it as. */
    public static class ParcelableResourceWithMimeType<RESOURCE extends Parcelable> implements Parcelable {
        private final String mimeType;
        private final RESOURCE resource;

        public ParcelableResourceWithMimeType(RESOURCE resource, String mimeType) {
            this.resource = resource;
            this.mimeType = mimeType;
        }

        @Override
        public int describeContents() {
            return resource != null ? resource.describeContents() : 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(mimeType);
            out.writeParcelable(resource, flags);
        }
    }
}
