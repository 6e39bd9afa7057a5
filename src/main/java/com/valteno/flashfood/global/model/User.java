package com.valteno.flashfood.global.model;

import java.io.Serializable;

/**
 * Credentials of whoever uses the app: the push token travels with them in every request.
 */
public class User implements Serializable {

    /**
     * All three fields are written when the object is serialized, including inside a Delivery
     * parcel.
     */
    String username;
    String password;
    String token;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
