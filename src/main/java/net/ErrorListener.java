package net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Volley's Response.ErrorListener, handing the error on as an ApiError. */
public interface ErrorListener extends Response.ErrorListener {
    void onErrorResponse(ApiError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onErrorResponse(error instanceof ApiError ? (ApiError) error : new ApiError(error));
    }
}
