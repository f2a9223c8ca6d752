// Stand-in for Volley's VolleyError: the error an image request ends in.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
