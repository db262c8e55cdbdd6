/*
 * Handles ActivityHome's asynchronous results in one type: a notification permission result,
 * bottom navigation selection, the push token task, Volley replies and Volley errors. onComplete
 * sends a successful token through ApiRequest with a new handler of requestType 3, so token
 * replies come back into this same class. onResponse writes into shared state on the activity,
 * appending to eventList and newsList and setting binding views, so each reply builds on whatever
 * those lists already hold.
 */
package app.handlers;

import android.view.MenuItem;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import network.RequestDispatcher;

import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ContentAdapter;
import app.adapter.EventPagerAdapter;
import app.binding.HomeBinding;
import app.callback.RequestTarget;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.cybenix.kaila.ActivityHome;

import java.util.ArrayList;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves several callbacks for ActivityHome. In onResponse, requestType picks the work: 4 fills
 * the balance and texts, 5 appends news, and any other value builds the event pager.
 */
public final class HomeResponseHandler implements OnCompleteListener<String>, ActivityResultCallback, NavigationBarView.OnItemSelectedListener, Response.ErrorListener, Response.Listener<String> {
    public final ActivityHome home;
    /**
     * Selects the onResponse branch; it has no effect on the other callbacks, including
     * onErrorResponse.
     */
    public final int requestType;

    public HomeResponseHandler(ActivityHome home, int i) {
        this.requestType = i;
        this.home = home;
    }

    /**
     * Expects a Boolean grant result; a non-Boolean object throws ClassCastException and a null
     * one throws from the check below.
     */
    @Override
    public final void onActivityResult(Object obj) {
        Boolean need_notif = (Boolean) obj;
        ActivityHome home=((HomeResponseHandler) this).home;
        int requestCode= ActivityHome.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(home, "this$0");
        Intrinsics.checkNotNullExpressionValue(need_notif, "isGranted");
        // A denied permission shows a long toast and nothing else; a granted one does nothing.
        if(!need_notif) {
            Toast.makeText(home,"Mohon berikan akses Notifikasi untuk aplikasi Kaila pada pengaturan di hp Anda", 1).show();
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        // Returning true lets the navigation bar show the tapped item as selected, whatever
        // handleMenuItem does.
        ActivityHome.handleMenuItem(((HomeResponseHandler) this).home, it);
        return true;
    }

    @Override
    public final void onComplete(Task<String> it) {
        ActivityHome home=((HomeResponseHandler) this).home;
        int requestCode= ActivityHome.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(home, "this$0");
        // Throws if the task is null.
        Intrinsics.checkNotNullParameter(it, "task");
        // The token is sent only when it.isSuccessful() is true; otherwise nothing is sent and no message is
        // shown.
        if(it.isSuccessful()){
            // getResult is read only after success, because calling it on a failed task throws.
            String token = it.getResult();
            Intrinsics.checkNotNullExpressionValue(token, "token");
            RequestTarget newtarget = new RequestTarget(23);
            // If the reply reaches onResponse, requestType 3 falls into the default branch and is parsed as
            // events.
            ApiRequest send_request = new ApiRequest(home, token, newtarget, new HomeResponseHandler(home, 3));
            // The request goes to the queue returned by RequestDispatcher.get(home); this method
            // returns without waiting for a reply.
            RequestDispatcher.get(home).add(send_request);
        }
    }

    @Override
    public final void onResponse(String cb_response) {
        // i is shared by all branches: the event and news loops count it up from 0, and case 4
        // uses its initial 0 to take the first data element.
        int i=0;
        switch (this.requestType){
            // default is listed first but handles only values other than 4 and 5, such as the 3
            // used for token replies.
            default:
                {ActivityHome home=((HomeResponseHandler) this).home;
                    int requestCode= ActivityHome.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(home, "this$0");
                    try {
                        JSONObject response_ = new JSONObject(cb_response);
                        // Any status other than success leaves eventList and the pager untouched.
                        if (!Intrinsics.areEqual(response_.optString("status"), "success")) {
                            return;
                        }
                        JSONArray dataarr = response_.getJSONArray("data");
                        int length = dataarr.length();
                        // Items are appended to home.eventList, which is never cleared here, so a
                        // second reply adds its events after the first.
                        while (i < length) {
                            JSONObject dataobj = dataarr.getJSONObject(i);
                            // getInt throws JSONException when id_event is missing or not a
                            // number; the loop stops there, items already appended stay in
                            // eventList, and no adapter is set.
                            int event_id = dataobj.getInt("id_event");
                            String event_type = dataobj.getString("type");
                            Intrinsics.checkNotNullExpressionValue(event_type, "dataobj.getString(\"type\")");
                            String event_target = dataobj.getString("target");
                            Intrinsics.checkNotNullExpressionValue(event_target, "dataobj.getString(\"target\")");
                            String event_title = dataobj.getString("title");
                            Intrinsics.checkNotNullExpressionValue(event_title, "dataobj.getString(\"title\")");
                            String event_image = dataobj.getString("images");
                            Intrinsics.checkNotNullExpressionValue(event_image, "dataobj.getString(\"images\")");
                            EventItem modelEvent = new EventItem();
                            modelEvent.type = event_type;
                            modelEvent.target = event_target;
                            modelEvent.title = event_title;
                            modelEvent.image = event_image;
                            home.eventList.add(modelEvent);
                            i++;
                        }
                        HomeBinding bindmain = home.binding;
                        if (bindmain == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager viewPager = (ViewPager) bindmain.pager;
                        ArrayList<EventItem> eventList = home.eventList;
                        Intrinsics.checkNotNullParameter(eventList, "modelEventList");
                        // A new adapter is built on each reply but refers to the same eventList
                        // instance the activity owns, so entries added to that list later are
                        // reachable through it.
                        EventPagerAdapter fragmentPagerAdapter = new EventPagerAdapter();
                        fragmentPagerAdapter.home = home;
                        fragmentPagerAdapter.events = eventList;
                        viewPager.setAdapter(fragmentPagerAdapter);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            case 4:
                {ActivityHome home=((HomeResponseHandler) this).home;
                    int requestCode= ActivityHome.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(home, "this$0");
                    try {
                        JSONObject response_ = new JSONObject(cb_response);
                        // Only the exact status failed resets the balance text; any other status,
                        // including a missing one, goes on to read data.
                        if (Intrinsics.areEqual(response_.optString("status"), "failed")) {
                            HomeBinding homeBinding = home.binding;
                            if (homeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This path leaves saldoAnggotaHide, eventText and newsText unchanged.
                            homeBinding.saldoAnggota.setText("Rp. 0");
                                return;
                        }
                        // A missing or empty data array throws JSONException before any view is
                        // set, leaving all four texts as they were.
                        JSONObject dataobj = response_.getJSONArray("data").getJSONObject(i);
                        String event_text = response_.optString("text_event");
                        String news_text = response_.optString("text_news");
                        String text_rp_show = response_.optString("text_rp_show");
                        String text_rp_hide = response_.optString("text_rp_hide");
                        HomeBinding homeBinding2 = home.binding;
                        if (homeBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // optString returns an empty string for absent keys. For example,
                        // text_rp_show "Rp " and total_saldo_simpanan "150.000" give "Rp 150.000";
                        // without text_rp_show the text is just "150.000".
                        String saldo_anggota = text_rp_show + dataobj.optString("total_saldo_simpanan");
                        homeBinding2.saldoAnggota.setText(saldo_anggota);
                        HomeBinding homeBinding3 = home.binding;
                        if (homeBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The hide text comes whole from text_rp_hide and does not include the
                        // amount.
                        homeBinding3.saldoAnggotaHide.setText(text_rp_hide);
                        HomeBinding homeBinding4 = home.binding;
                        if (homeBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        homeBinding4.eventText.setText(event_text);
                        HomeBinding homeBinding5 = home.binding;
                        if (homeBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        homeBinding5.newsText.setText(news_text);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 5:
                {ActivityHome home=((HomeResponseHandler) this).home;
                    int requestCode= ActivityHome.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(home, "this$0");
                    try {
                        JSONObject response_ = new JSONObject(cb_response);
                        // A non-success status is ignored silently; the news list and adapter stay
                        // as they were.
                        if (Intrinsics.areEqual(response_.optString("status"), "success")) {
                            JSONArray dataarr = response_.getJSONArray("data");
                            int length = dataarr.length();
                            while (i < length) {
                                JSONObject dataobj = dataarr.getJSONObject(i);
                                // Every key here is read with a getter that throws when the key is
                                // absent; a missing key ends the loop, keeps the items already
                                // added and skips notifyDataSetChanged.
                                int news_id = dataobj.getInt("id_news");
                                String news_chanel = dataobj.getString("kanal");
                                Intrinsics.checkNotNullExpressionValue(news_chanel, "dataobj.getString(\"kanal\")");
                                String news_title = dataobj.getString("title");
                                Intrinsics.checkNotNullExpressionValue(news_title, "dataobj.getString(\"title\")");
                                String news_time = dataobj.getString("date");
                                Intrinsics.checkNotNullExpressionValue(news_time, "dataobj.getString(\"date\")");
                                String news_content = dataobj.getString("summary");
                                Intrinsics.checkNotNullExpressionValue(news_content, "dataobj.getString(\"summary\")");
                                String news_img_path = dataobj.getString("images");
                                Intrinsics.checkNotNullExpressionValue(news_img_path, "dataobj.getString(\"images\")");
                                String news_icon = dataobj.getString("icon");
                                Intrinsics.checkNotNullExpressionValue(news_icon, "dataobj.getString(\"icon\")");
                                String news_detail_url = dataobj.getString("uri_detail");
                                Intrinsics.checkNotNullExpressionValue(news_detail_url, "dataobj.getString(\"uri_detail\")");
                                // Arguments follow NewsItem's constructor order: id, kanal, title,
                                // date, summary, images, icon, uri_detail.
                                NewsItem modelNews = new NewsItem( news_id, news_chanel, news_title, news_time, news_content, news_img_path, news_icon, news_detail_url);
                                home.newsList.add(modelNews);
                                i++;
                            }
                            ContentAdapter newsAdapter = home.newsAdapter;
                            // newsAdapter must be assigned before a news reply arrives; if it is
                            // null this throws UninitializedPropertyAccessException, which the
                            // JSONException handler does not catch.
                            if (newsAdapter != null) {
                                newsAdapter.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterNews");
                                throw null;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Every Volley error, whatever the requestType, shows the same short toast, and nothing is
     * retried.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ActivityHome home=((HomeResponseHandler) this).home;
        int requestCode= ActivityHome.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(home, "this$0");
        Toast.makeText(home,"token tidak terkirim", 0).show();
    }
}
