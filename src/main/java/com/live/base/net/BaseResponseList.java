/*
 * List-shaped response envelope with the same result, message and static SUCCESS layout as
 * BaseResponse, but with the payload held as an ArrayList.
 */
package com.live.base.net;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseResponseList<T> implements Serializable {

    /**
     * A separate static field from BaseResponse.SUCCESS, so setting one leaves the other
     * unchanged. These fields carry no SerializedName annotations, so no alternate key names
     * apply.
     */
    public static int SUCCESS;
    public int result;
    public String message;
    public ArrayList<T> data;

    public static int getSUCCESS() {
        return SUCCESS;
    }

    public static void setSUCCESS(int SUCCESS) {
        BaseResponseList.SUCCESS = SUCCESS;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMmessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
