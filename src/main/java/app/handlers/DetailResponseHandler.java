/*
 * Fills a detail screen from a Volley string response, or switches it to a failure layout.
 * onResponse parses the JSON, stores title, content and images on the ActivityDetail, loads the
 * image with Glide and sets the text views. A non-success status, a JSONException and a Volley
 * error through onErrorResponse all end in the same state: coordinator GONE, bottomWrap GONE,
 * topWrap VISIBLE. Every view is reached through activity.binding, which must be set before either
 * callback runs.
 */
package app.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.text.HtmlCompat;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.ToolbarLayoutBinding;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cybenix.kaila.ActivityDetail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance can be given to Volley as both the success listener and the error listener of the
 * same request.
 */
public final class DetailResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /**
     * The screen being filled; both callbacks write its fields and views.
     */
    public final ActivityDetail activity;

    public DetailResponseHandler(ActivityDetail activity) {
        this.activity = activity;
    }

    /**
     * Only JSONException is caught: a missing binding, detailDesc or detailTitleCollapsing throws
     * UninitializedPropertyAccessException out of this method, possibly after some views have
     * already changed.
     */
    @Override
    public final void onResponse(String response) {
        ActivityDetail activity = ((DetailResponseHandler) this).activity;
        int requestCode = ActivityDetail.REQUEST_CODE;
        // Throws if the handler was built with a null activity, before any view is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            JSONObject response_ = new JSONObject(response);
            // optString returns an empty string when status is absent, so a reply without status
            // takes the failure branch below.
            if (Intrinsics.areEqual(response_.optString("status"), "success")) {
                ToolbarLayoutBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CoordinatorLayout coordinator = binding.coordinator;
                Intrinsics.checkNotNullExpressionValue(coordinator, "binding.pagesDetail");
                // The content layout is shown and both wrappers hidden before the data is parsed;
                // if parsing then fails, the catch block reverses this to the failure layout.
                coordinator.setVisibility(0);
                ToolbarLayoutBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View bottomWrap = binding2.bottomWrap;
                Intrinsics.checkNotNullExpressionValue(bottomWrap, "binding.progressLoading");
                bottomWrap.setVisibility(8);
                ToolbarLayoutBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View topWrap = binding3.topWrap;
                Intrinsics.checkNotNullExpressionValue(topWrap, "binding.progressFailed");
                topWrap.setVisibility(8);
                // Only the first element of data is used. An empty or missing array, or a missing
                // title, content or images key, throws JSONException and leads to the failure
                // layout. For example, {"status":"success","data":[]} shows the content layout
                // briefly, then getJSONObject(0) throws and topWrap ends VISIBLE.
                JSONObject dataobj = response_.getJSONArray("data").getJSONObject(0);
                String title = dataobj.getString("title");
                Intrinsics.checkNotNullExpressionValue(title, "dataobj.getString(\"title\")");
                // The values are stored on the activity first, and the views are then filled from
                // those fields rather than from the local strings.
                activity.title = title;
                String content = dataobj.getString("content");
                Intrinsics.checkNotNullExpressionValue(content, "dataobj.getString(\"content\")");
                activity.content = content;
                String images = dataobj.getString("images");
                Intrinsics.checkNotNullExpressionValue(images, "dataobj.getString(\"images\")");
                activity.images = images;
                // Glide loads the activity.images string into binding.imageView using the
                // application context rather than the activity.
                RequestBuilder<Drawable> requestBuilder = Glide.with(activity.getApplicationContext()).load(activity.images);
                ToolbarLayoutBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                requestBuilder.into(binding4.imageView);
                TextView detailDesc = activity.detailDesc;
                if (detailDesc != null) {
                    // FROM_HTML_MODE_LEGACY renders the HTML markup in content, so tags appear as
                    // formatting instead of raw text.
                    detailDesc.setText(HtmlCompat.fromHtml(activity.content, HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("detailDesc");
                    throw null;
                }
                TextView textView = activity.detailTitleCollapsing;
                if (textView != null) {
                    textView.setText(activity.title);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("detailTitleCollapsing");
                    throw null;
                }
            } else {
                ToolbarLayoutBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CoordinatorLayout coordinator = binding.coordinator;
                Intrinsics.checkNotNullExpressionValue(coordinator, "binding.pagesDetail");
                coordinator.setVisibility(8);
                ToolbarLayoutBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View bottomWrap = binding2.bottomWrap;
                Intrinsics.checkNotNullExpressionValue(bottomWrap, "binding.progressLoading");
                bottomWrap.setVisibility(8);
                ToolbarLayoutBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View topWrap = binding3.topWrap;
                Intrinsics.checkNotNullExpressionValue(topWrap, "binding.progressFailed");
                topWrap.setVisibility(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToolbarLayoutBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinator = binding.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinator, "binding.pagesDetail");
            coordinator.setVisibility(8);
            ToolbarLayoutBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View bottomWrap = binding2.bottomWrap;
            Intrinsics.checkNotNullExpressionValue(bottomWrap, "binding.progressLoading");
            bottomWrap.setVisibility(8);
            ToolbarLayoutBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View topWrap = binding3.topWrap;
            Intrinsics.checkNotNullExpressionValue(topWrap, "binding.progressFailed");
            topWrap.setVisibility(0);
        }
    }

    /**
     * Shows the same failure layout as a non-success status; the VolleyError itself is not
     * inspected.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ActivityDetail activity = ((DetailResponseHandler) this).activity;
        int requestCode = ActivityDetail.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ToolbarLayoutBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CoordinatorLayout coordinator = binding.coordinator;
        Intrinsics.checkNotNullExpressionValue(coordinator, "binding.pagesDetail");
        coordinator.setVisibility(8);
        ToolbarLayoutBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View bottomWrap = binding2.bottomWrap;
        Intrinsics.checkNotNullExpressionValue(bottomWrap, "binding.progressLoading");
        bottomWrap.setVisibility(8);
        ToolbarLayoutBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View topWrap = binding3.topWrap;
        Intrinsics.checkNotNullExpressionValue(topWrap, "binding.progressFailed");
        topWrap.setVisibility(0);
    }
}
