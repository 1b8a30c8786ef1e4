/*
 * Gson target for a logout response, carrying only the integer result that the server returns.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;

public class ResponseLogout {

    @Expose
    public int  result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
