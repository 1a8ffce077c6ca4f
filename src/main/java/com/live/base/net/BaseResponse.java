/*
 * Generic JSON response envelope that Gson fills from a result code, a message and a typed
 * payload, accepting an alternate key name for each. A status code in a static SUCCESS field is
 * shared by every instance whatever its type argument.
 */
package com.live.base.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    /**
     * Gson skips static fields by default, so parsing never sets this value; it only changes
     * through setSUCCESS and then holds for every BaseResponse.
     */
    public static int SUCCESS;
    @SerializedName(value = "result", alternate = {"code"})
    public int result;
    @SerializedName(value = "message", alternate = {"error"})
    public String message;
    /**
     * This annotation belongs to data below, despite the blank line: a payload under either "data"
     * or "initResult" is deserialized into T.
     */
    @SerializedName(value = "data", alternate = {"initResult"})

    public T data;

    public static int getSUCCESS() {
        return SUCCESS;
    }

    public static void setSUCCESS(int SUCCESS) {
        BaseResponse.SUCCESS = SUCCESS;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same field as getMessage.
     */
    public String getMmessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
